/*
 * Shows a two-stage message bar. Part one holds a prompt and the like, cap and star icons, and
 * tapping the prompt switches to part two, an edit box with a post button. Each edit runs a text
 * watcher that compares the character count with SHOW_TIP_MIN_WORDS and COMMENT_MIN_WORDS. The
 * workCommented flag decides which views that watcher updates. The watcher reads the flag on every
 * change, so setWorkCommented applies from the next edit. Icon and post clicks go to the one
 * OnButtonClickListener, and the post callback receives the current text.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.utils.WidgetUtils;

public class LeaveMessageImageBar extends FrameLayout {
    /**
     * The countdown tip appears once the length is strictly above this, so from 41 characters.
     */
    private static final int SHOW_TIP_MIN_WORDS = 40;
    /**
     * Public so callers can reuse the limit; lengths are counted in characters via
     * Editable.length(), not in words.
     */
    public static final int COMMENT_MIN_WORDS = 61;
    private TextView tvChangeToCommentWordsLeft;
    private View inflate;
    private LinearLayout llPart1;
    private TextView tvWriteSomething;
    private ImageView ivLike;
    private ImageView ivGiveCap;
    private ImageView ivStar;
    private LinearLayout llPart2;
    private FrameLayout fl_parent;
    private LinearLayout llCommentedThisWork;
    private LinearLayout llGiveCap;
    private LinearLayout llGiveCapToAuthor;
    private EditText etContent;
    private DefaultCheckBox dcbGiveCap;
    private CheckedTextView ctvLeavingMessageWordCount;
    private ImageView ivPost;
    /**
     * May stay null; every click handler checks it before forwarding.
     */
    private OnButtonClickListener onButtonClickListener;

    public LeaveMessageImageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this bar, so the lookups
        // in initView find them through the returned view.
        inflate = LayoutInflater.from(context).inflate(R.layout.leave_message_img_bar, this, true);
        initView();
        initListeners();
    }

    private void initView() {
        llPart1 = (LinearLayout) inflate.findViewById(R.id.llPart1);
        tvWriteSomething = (TextView) inflate.findViewById(R.id.tvWriteSomething);
        ivLike = (ImageView) inflate.findViewById(R.id.ivLike);
        ivGiveCap = (ImageView) inflate.findViewById(R.id.ivGiveCap);
        ivStar = (ImageView) inflate.findViewById(R.id.ivStar);
        llPart2 = (LinearLayout) inflate.findViewById(R.id.llPart2);
        fl_parent = (FrameLayout) inflate.findViewById(R.id.fl_parent);
        llCommentedThisWork = (LinearLayout) inflate.findViewById(R.id.llCommentedThisWork);

        llGiveCap = (LinearLayout) inflate.findViewById(R.id.llGiveCap);
        llGiveCapToAuthor = (LinearLayout) inflate.findViewById(R.id.llGiveCapToAuthor);
        tvChangeToCommentWordsLeft = (TextView) inflate.findViewById(R.id.tvChangeToCommentWordsLeft);
        etContent = (EditText) inflate.findViewById(R.id.etContent);
        dcbGiveCap = (DefaultCheckBox) inflate.findViewById(R.id.dcbGiveCap);
        ctvLeavingMessageWordCount = (CheckedTextView) inflate.findViewById(R.id.ctvLeavingMessageWordCount);
        ivPost = (ImageView) inflate.findViewById(R.id.ivPost);
    }

    private void initListeners() {
        tvWriteSomething.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The prompt is the bar's own way into part two; showPart1 switches back.
                showPart2();
            }
        });

        ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onLikeClicked(ivLike);
                }
            }
        });

        ivGiveCap.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onGiveCapClicked(ivGiveCap);
                }
            }
        });


        ivStar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onStarClicked(ivStar);
                }
            }
        });

        ivPost.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    // The listener receives a String copy of the box contents; the text remains
                    // until clearMessageContent runs.
                    onButtonClickListener.onPostClicked(etContent.getText().toString());
                }
            }
        });

        llGiveCapToAuthor.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
            }
        });


        etContent.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every character counts, including spaces and newlines, and a character outside
                // the Basic Multilingual Plane counts as two.
                int wordsLength = s.length();
                if (workCommented) {
                    // When commented, the counter shows the raw length, for example "30".
                    ctvLeavingMessageWordCount.setText(wordsLength + "");
                    // At 61 characters or more the counter is checked and ivPost is disabled;
                    // below that both flip back. For example, 70 gives checked and disabled, and
                    // trimming to 60 reverses both.
                    if (wordsLength >= COMMENT_MIN_WORDS) {
                        ctvLeavingMessageWordCount.setChecked(true);
                        ivPost.setEnabled(false);
                    } else {
                        ctvLeavingMessageWordCount.setChecked(false);
                        ivPost.setEnabled(true);
                    }
                } else {
                    // Covers lengths 41 to 60. For example, at 50 the string resource is formatted
                    // with 61 - 50 = 11 remaining, and llGiveCap is hidden.
                    if (wordsLength > SHOW_TIP_MIN_WORDS && wordsLength < COMMENT_MIN_WORDS) {
                        tvChangeToCommentWordsLeft.setVisibility(VISIBLE);
                        tvChangeToCommentWordsLeft.setText(String.format(getContext().getString(R.string.will_change_to_comment_words_left), COMMENT_MIN_WORDS - wordsLength));
                        llGiveCap.setVisibility(GONE);
                    } else {
                        // Reached for 40 or fewer characters and for 61 or more; in both cases the
                        // countdown tip is hidden.
                        if (wordsLength >= COMMENT_MIN_WORDS) {
                            llGiveCap.setVisibility(VISIBLE);
                        } else {
                            // Any edit that leaves 40 characters or fewer shows fl_parent again,
                            // even if hideFrameLayout was called earlier.
                            fl_parent.setVisibility(VISIBLE);
                            llGiveCap.setVisibility(GONE);
                        }
                        tvChangeToCommentWordsLeft.setVisibility(GONE);
                    }
                }

            }
        });
    }

    /**
     * 只显示第一栏 不显示输入框
     */
    public void showPart1() {
        llPart1.setVisibility(VISIBLE);
        llPart2.setVisibility(GONE);
    }

    /**
     * 显示输入框并获取焦点
     */
    private void showPart2() {
        llPart1.setVisibility(GONE);
        llPart2.setVisibility(VISIBLE);

        // Runs after llPart2 is made visible, so focus lands on an edit box that is shown.
        WidgetUtils.gainFocus(etContent);
    }

    /**
     * Uses GONE so the row reflows without the icons; showLikeCapStar makes all three visible
     * again.
     */
    public void hideLikeCapStar() {
        ivLike.setVisibility(GONE);
        ivGiveCap.setVisibility(GONE);
        ivStar.setVisibility(GONE);
    }

    public void showLikeCapStar() {
        ivLike.setVisibility(VISIBLE);
        ivGiveCap.setVisibility(VISIBLE);
        ivStar.setVisibility(VISIBLE);
    }

    /**
     * Does nothing for a null bean. It sets only the like and cap icons, with the same "yes" rule
     * and resources as setIsLiked and setIsCap, and leaves the star icon unchanged.
     */
    public void setData(WorkDetailBean.BodyBean.WorksDetailBean worksDetail) {
        if (worksDetail != null) {
            if ("yes".equals(worksDetail.getLikeFlag())) {
                ivLike.setImageResource(R.mipmap.ic_work_like_sel);
            } else {
                ivLike.setImageResource(R.mipmap.ic_work_like);
            }
            if ("yes".equals(worksDetail.getBottleCapFlag())) {
                ivGiveCap.setImageResource(R.mipmap.ic_work_cap_sel);
            } else {
                ivGiveCap.setImageResource(R.mipmap.ic_work_cap);
            }
        }
    }

    public interface OnButtonClickListener {
        void onLikeClicked(View view);
        void onGiveCapClicked(View view);
        void onStarClicked(View view);
        void onPostClicked(String userMessageContent);
    }

    public void setIsLiked(String likeFlag) {
        if ("yes".equals(likeFlag)) {
            ivLike.setImageResource(R.mipmap.ic_work_like_sel);
        } else {
            ivLike.setImageResource(R.mipmap.ic_work_like);
        }
    }

    public void setIsCap(String bottleCapFlag) {
        if ("yes".equals(bottleCapFlag)) {
            ivGiveCap.setImageResource(R.mipmap.ic_work_cap_sel);
        } else {
            ivGiveCap.setImageResource(R.mipmap.ic_work_cap);
        }
    }

    public void showFrameLayout() {
        fl_parent.setVisibility(VISIBLE);
    }

    public void hideFrameLayout() {
        fl_parent.setVisibility(GONE);
    }

    public void clearMessageContent() {
        // Clearing fires the text watcher with length 0. When not commented, that hides the tip
        // and llGiveCap and shows fl_parent; when commented, the counter reads "0" and ivPost is
        // enabled.
        etContent.setText("");
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Defaults to false, so the countdown branch of the watcher applies until
     * setWorkCommented(true).
     */
    private boolean workCommented;

    public void setWorkCommented(boolean workCommented) {
        this.workCommented = workCommented;
        // Only true changes the view; passing false later changes the watcher branch but leaves
        // llCommentedThisWork visible.
        if (workCommented) {
            llCommentedThisWork.setVisibility(VISIBLE);
        }
    }
}

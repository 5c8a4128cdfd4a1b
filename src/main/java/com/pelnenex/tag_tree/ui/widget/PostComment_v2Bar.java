/*
 * Action bar with star, like and comment icons and a count label beside each, plus a content text
 * area and one more icon. The setters turn "yes" string flags into icon resources and integer
 * counts into label text and visibility. Each tap on the content area or the star, like and
 * comment icons is forwarded to the OnButtonClickListener when one is registered. Only the comment
 * count is also kept in a field, so callers can read it back through getCommentCount.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class PostComment_v2Bar extends FrameLayout {

    private View inflate;
    private TextView tv_something;
    private ImageView ivStar;
    private ImageView ivLike;
    private ImageView ivComment;
    private ImageView ivMine;
    private String worksNo = "";
    private TextView tv_star;
    private TextView tv_like;
    private TextView tv_comment_count;
    /**
     * Null until setOnButtonClickListener runs; every click handler checks for null, so taps
     * before registration do nothing.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onStarClicked(View view);

        void onLikeClicked(View view);

        void onContentClicked(View view);

        void onCommentClicked(View view);
    }

    public PostComment_v2Bar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout as children of this bar and returns the
        // bar itself, which initView then searches.
        inflate = LayoutInflater.from(context).inflate(R.layout.leave_post_comment_bar, this, true);

        // initView must run before initListeners, because initListeners dereferences the views it
        // assigns.
        initView();
        initListeners();

    }

    private void initView() {
        tv_something = inflate.findViewById(R.id.tv_something);
        ivStar = inflate.findViewById(R.id.ivStar);
        ivLike = inflate.findViewById(R.id.ivLike);
        ivComment = inflate.findViewById(R.id.ivComment);
        ivMine = inflate.findViewById(R.id.ivMine);
        tv_star = inflate.findViewById(R.id.tv_star);
        tv_like = inflate.findViewById(R.id.tv_like);
        tv_comment_count = inflate.findViewById(R.id.tv_comment_count);
    }

    private void initListeners() {
        tv_something.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onContentClicked(v);
                }
            }
        });

        ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    // The icon handlers pass their ImageView field rather than v, while the
                    // content handler passes v; in both cases this is the view that received the
                    // click.
                    onButtonClickListener.onLikeClicked(ivLike);
                }
            }
        });

        ivComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCommentClicked(ivComment);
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

        ivMine.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // clicks are consumed without any action
            }
        });
    }

    public void setWorksNo(String worksNo) {
        this.worksNo = worksNo;
    }

    public void setIsStar(String isStar) {
        // Only the exact lowercase string yes selects the has-star icon. Null, an empty string or
        // other casing such as Yes falls through to the other icon, because equals is called on
        // the literal and never on the argument.
        if ("yes".equals(isStar)) {
            ivStar.setImageResource(R.mipmap.ic_work_has_star);
        } else {
            ivStar.setImageResource(R.mipmap.ic_work_star_v3);
        }
    }

    public void setIsLiked(String isLiked) {
        if ("yes".equals(isLiked)) {
            ivLike.setImageResource(R.mipmap.ic_work_has_like);
        } else {
            ivLike.setImageResource(R.mipmap.ic_work_like_v3);
        }
    }

    public void setIsComment(String isComment) {
        if ("yes".equals(isComment)) {
            ivComment.setImageResource(R.mipmap.ic_work_has_cap);
        } else {
            ivComment.setImageResource(R.mipmap.ic_work_cap_v2);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon also frees its space in the bar.
     */
    public void setMineButVisible(boolean isVisible) {
        if (isVisible) {
            ivMine.setVisibility(View.VISIBLE);
        } else {
            ivMine.setVisibility(View.GONE);
        }
    }

    public void setStarCount(int starCount) {
        // A count of zero or below hides the label instead of showing it. For example, 3 shows the
        // text 3 and 0 hides the label.
        if (starCount > 0) {
            tv_star.setVisibility(View.VISIBLE);
            tv_star.setText(starCount + "");
        } else {
            tv_star.setVisibility(View.GONE);
        }
    }

    public void setLikeCount(int count) {
        if (count > 0) {
            tv_like.setVisibility(View.VISIBLE);
            tv_like.setText(count + "");
        } else {
            tv_like.setVisibility(View.GONE);
        }
    }

    private int commentCount;

    public void setCommentCount(int count) {
        // The count is stored before the visibility check, so getCommentCount returns the last
        // value passed in, even 0 or a negative value that left the label hidden.
        this.commentCount = count;
        if (count > 0) {
            tv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_count.setText(count + "");
        } else {
            tv_comment_count.setVisibility(View.GONE);
        }
    }

    public int getCommentCount() {
        return commentCount;
    }
}

/*
 * Builds a bar of prompt text, like, cap, star and ivMine icons with three counters by inflating a
 * layout into this FrameLayout. The constructor inflates first, then looks the children up, then
 * attaches click handlers. That order matters because the handlers use the views found in the
 * lookup step. Clicks on the prompt, like, cap and star icons go to the one registered
 * OnButtonClickListener, if any. A click on ivMine posts an RxShareEvent on the RxBus instead.
 * Callers drive the look through setters: the flag "yes" switches an icon, and a counter shows its
 * number only when the count is above zero.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxShareEvent;

public class LeaveImageMessage_v2Bar extends FrameLayout {

    private ImageView ivStar;

    private View inflate;
    private ImageView ivLike;
    private ImageView ivGiveCap;


    /**
     * Null until setOnButtonClickListener is called, so every forwarding handler checks it first,
     * and a click with no listener does nothing.
     */
    private OnButtonClickListener onButtonClickListener;


    private String worksNo = "";
    private TextView tv_cap;
    private TextView tv_star;
    private TextView tv_like;
    private ImageView ivMine;

    public LeaveImageMessage_v2Bar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true, the layout's views become children of this bar and the returned
        // view is this bar, so the later findViewById calls search those children.
        inflate = LayoutInflater.from(context).inflate(R.layout.leave_message_image_v2_bar, this, true);

        initView();

        initListeners();


    }
    private TextView tv_something;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Each id must exist in leave_message_image_v2_bar; a missing one leaves its field null, and
     * initListeners or a setter would then throw on it.
     */
    private void initView() {
        tv_something = (TextView) inflate.findViewById(R.id.tv_something);
        ivStar = (ImageView) inflate.findViewById(R.id.ivStar);
        ivLike = (ImageView) inflate.findViewById(R.id.ivLike);
        ivGiveCap = (ImageView) inflate.findViewById(R.id.ivGiveCap);
        ivMine = (ImageView) inflate.findViewById(R.id.ivMine);

        tv_star = (TextView) inflate.findViewById(R.id.tv_star);
        tv_like = (TextView) inflate.findViewById(R.id.tv_like);
        tv_cap = (TextView) inflate.findViewById(R.id.tv_cap);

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
                    // The callback gets the icon field itself, which is the same view that was
                    // clicked.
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

        ivMine.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                // Ignores onButtonClickListener entirely: the share request reaches whatever
                // subscribes to RxShareEvent on the RxBus singleton, even when no listener is set.
                RxBus.getInstance().post(new RxShareEvent());
            }
        });
    }

    public void setWorksNo(String worksNo) {
        this.worksNo = worksNo;
    }


    /**
     * Implemented by the screen that hosts the bar; each method receives the clicked view, and
     * onContentClicked receives the prompt text view.
     */
    public interface OnButtonClickListener {

        void onLikeClicked(View view);

        void onGiveCapClicked(View view);

        void onStarClicked(View view);

        void onContentClicked(View v);

    }

    /**
     * Only the exact lowercase string "yes" selects the liked icon; null, "YES" or "no" all show
     * the plain one, and calling equals on the literal keeps null from throwing.
     */
    public void setIsLiked(String isLike) {
        if ("yes".equals(isLike)) {
            ivLike.setImageResource(R.mipmap.ic_work_has_like);
        } else {
            ivLike.setImageResource(R.mipmap.ic_work_like_v2);
        }
    }

    public void setIsStar(String isStar) {
        if ("yes".equals(isStar)) {
            ivStar.setImageResource(R.mipmap.ic_work_has_star);
        } else {
            ivStar.setImageResource(R.mipmap.ic_work_star_v2);
        }
    }

    public void setIsCap(String isCap) {
        if ("yes".equals(isCap)) {
            ivGiveCap.setImageResource(R.mipmap.ic_work_has_cap);
        } else {
            ivGiveCap.setImageResource(R.mipmap.ic_work_cap_v2);
        }
    }

    /**
     * GONE removes the icon from layout, so the neighbouring views close the gap, unlike
     * INVISIBLE.
     */
    public void setMineButVisible(boolean isVisible) {
        if (isVisible)
            ivMine.setVisibility(VISIBLE);
        else
            ivMine.setVisibility(GONE);
    }

    /**
     * A count of zero or less hides the label rather than showing "0"; for example 5 shows "5" and
     * makes the label visible, and a later 0 hides it again.
     */
    public void setStarCount(int starCount) {
        if (starCount > 0) {
            tv_star.setVisibility(VISIBLE);
            tv_star.setText(starCount + "");
        } else {
            tv_star.setVisibility(GONE);
        }
    }

    public void setLikeCount(int supportCount) {
        if (supportCount > 0) {
            tv_like.setVisibility(VISIBLE);
            tv_like.setText(supportCount + "");
        } else {
            tv_like.setVisibility(GONE);
        }
    }

    /**
     * Uses the same rule as the star and like counters: only a positive count is shown, converted
     * to text by string concatenation.
     */
    public void setCapCount(int capCount) {
        if (capCount > 0) {
            tv_cap.setVisibility(VISIBLE);
            tv_cap.setText(capCount + "");
        } else {
            tv_cap.setVisibility(GONE);
        }
    }
}

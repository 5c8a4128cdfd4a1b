/*
 * Bottom action bar for a work. It inflates its own layout and offers two kinds of setters: flag
 * setters swap each icon between its filled and outline image, and count setters show or hide the
 * number beside an icon. Taps on the content text and on the star, like and cap icons go to one
 * OnButtonClickListener. Taps on the share icon skip that listener and post an RxShareEvent on the
 * RxBus instead. Until a listener is set, taps on the four forwarded views do nothing.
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

public class LeaveMessage_v2Bar extends FrameLayout {
    private View inflate;
    private TextView tv_something;
    /**
     * Single receiver for the four forwarded taps. It may be null, and then each handler skips the
     * call.
     */
    private OnButtonClickListener onButtonClickListener;
    private ImageView ivStar;
    private ImageView ivLike;
    private ImageView ivGiveCap;
    private ImageView ivMine;
    private TextView tv_star;
    private TextView tv_like;
    private TextView tv_cap;
    private String worksNo = "";

    public LeaveMessage_v2Bar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With a root and attachToRoot true, inflate returns this layout itself, so later lookups
        // through inflate search this bar's own subtree. initView must run before initListeners
        // because the listeners attach to the views it looks up.
        inflate = LayoutInflater.from(context).inflate(R.layout.leave_message_v2_bar, this, true);
        initView();
        initListeners();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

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
        // The content tap forwards the view it receives, while the icon handlers below pass their
        // own icon field. In both cases the argument is the tapped view.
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
        // Sharing is announced through the RxBus, so it fires even when no OnButtonClickListener
        // is set.
        ivMine.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //点击分享
                RxBus.getInstance().post(new RxShareEvent());
            }
        });
    }

    public void setWorksNo(String worksNo) {
        this.worksNo = worksNo;
    }

    /**
     * Only the exact string "yes" selects the filled icon. Because the literal is the receiver of
     * equals, null, "YES" or any other value shows the outline icon without throwing. The like and
     * cap setters below follow the same rule.
     */
    public void setIsStar(String isStar) {
        if("yes".equals(isStar)){
            ivStar.setImageResource(R.mipmap.ic_work_has_star);
        }else {
            ivStar.setImageResource(R.mipmap.ic_work_star_v2);
        }
    }

    public void setIsLiked(String isLiked) {
        if("yes".equals(isLiked)){
            ivLike.setImageResource(R.mipmap.ic_work_has_like);
        }else {
            ivLike.setImageResource(R.mipmap.ic_work_like_v2);
        }
    }

    public void setIsCap(String isCap) {
        if("yes".equals(isCap)){
            ivGiveCap.setImageResource(R.mipmap.ic_work_has_cap);
        }else {
            ivGiveCap.setImageResource(R.mipmap.ic_work_cap_v2);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden share icon gives up its space in the bar.
     */
    public void setMineButVisible(boolean isVisible){
        if(isVisible){
            ivMine.setVisibility(VISIBLE);
        }else {
            ivMine.setVisibility(GONE);
        }
    }

    /**
     * A count of zero or below hides the label instead of showing "0". For example, 12 shows "12",
     * while 0 or -1 hides it. The like and cap counters below follow the same rule.
     */
    public void setStarCount(int starCount) {
        if (starCount > 0) {
            tv_star.setVisibility(View.VISIBLE);
            tv_star.setText("" + starCount);
        } else {
            tv_star.setVisibility(View.GONE);
        }
    }

    public void setLikeCount(int likeCount) {
        if (likeCount > 0) {
            tv_like.setVisibility(View.VISIBLE);
            tv_like.setText("" + likeCount);
        } else {
            tv_like.setVisibility(View.GONE);
        }
    }

    public void setCapCount(int capCount) {
        if (capCount > 0) {
            tv_cap.setVisibility(View.VISIBLE);
            tv_cap.setText("" + capCount);
        } else {
            tv_cap.setVisibility(View.GONE);
        }
    }

    public interface OnButtonClickListener {
        void onStarClicked(View v);

        void onLikeClicked(View v);

        void onGiveCapClicked(View v);

        void onContentClicked(View v);
    }
}

/*
 * A two-tab header that switches between a draft tab and a publish tab. The draft tab shows a
 * count label (tv_count); the publish tab shows a sort control (ll_sort). Taps on the rows llDarft
 * and llPublish uncheck both radio buttons and then check one. The radio buttons' change listener
 * then notifies onTabCheckListener, so a tap and a call to checkDarft or checkPublish reach the
 * caller the same way. The sort control opens a popup whose two choices post an RxCollectModeEvent
 * on RxBus, relabel tv_sort and close the popup after a delay.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollectModeEvent;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class DarftPublishTabLayout_v2 extends LinearLayout {
    private final View inflate;
    private LinearLayout llDarft;
    private LinearLayout llPublish;
    private DefaultRadioButton drbDarft;
    private DefaultRadioButton drbPublish;

    private OnTabCheckListener onTabCheckListener;
    private LinearLayout ll_sort;
    private TextView tv_sort;
    private TextView tv_count;
    /**
     * Rebuilt by initPop on every tap of ll_sort and null until the first tap, so showPop may only
     * run after initPop.
     */
    private EasyPopup mPopup;

    public DarftPublishTabLayout_v2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot true, so the returned view is this layout itself and the
        // lookups below search its children.
        inflate = LayoutInflater.from(context).inflate(R.layout.darft_publish_tab_layout_v2, this, true);
        llDarft = inflate.findViewById(R.id.llDarft);
        llPublish = inflate.findViewById(R.id.llPublish);
        drbDarft = inflate.findViewById(R.id.drbDarft);
        drbPublish = inflate.findViewById(R.id.drbPublish);

        ll_sort = inflate.findViewById(R.id.ll_sort);
        tv_sort = inflate.findViewById(R.id.tv_sort);
        tv_count = inflate.findViewById(R.id.tv_count);

        ll_sort.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Order matters: showPop dereferences mPopup, which initPop assigns. Each tap
                // builds a fresh popup and a fresh content view.
                initPop();
                showPop(v);
            }
        });

        setOnClickListener();
        setOnCheckedChangeListener();

    }

    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(getContext(), R.layout.layout_mode_collect_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tv_yes = view.findViewById(R.id.tv_yes);
                        TextView tv_no = view.findViewById(R.id.tv_no);
                        tv_yes.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // The event is posted on every tap of this item, even when this
                                // choice was already the active one.
                                RxBus.getInstance().post(new RxCollectModeEvent("yes"));
                                tv_sort.setText("长篇");
                                // Highlights the chosen item and greys the other. These colours
                                // live only on this popup's content view, so the next opening
                                // starts from the layout's own colours.
                                tv_yes.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_no.setTextColor(Color.parseColor("#FF6C6C6C"));
                                if (mPopup != null) {
                                    // The popup stays open 400 ms after the tap, showing the new
                                    // highlight, before it closes. Handler() binds to the current
                                    // thread's looper, which is the UI thread during a click.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                                // Reads the mPopup field when the delay ends, not
                                                // when the runnable was posted.
                                                mPopup.dismiss();

                                        }
                                    }, 400);

                                }
                            }
                        });

                        tv_no.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // Same steps as the yes branch, with the event value, label and
                                // colours swapped.
                                RxBus.getInstance().post(new RxCollectModeEvent("no"));
                                tv_sort.setText("单篇");
                                tv_no.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_yes.setTextColor(Color.parseColor("#FF6C6C6C"));
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();

                                        }
                                    }, 400);

                                }
                            }
                        });

                    }
                })
                .setFocusAndOutsideEnable(true)
                //是否允许点击PopupWindow之外的地方消失
                .apply();
    }

    private void showPop(View view) {
        // Shows the popup below the anchor, which is the tapped ll_sort row, with right edges
        // aligned and no offset.
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_RIGHT, 0, 0);
    }

    private void setOnClickListener() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both first keeps at most one tab checked. Unchecking fires the change
                // listener with isChecked false, and the listener ignores that.
                uncheckAll();
                switch ((v.getId())) {
                    case R.id.llDarft:

                        // The change listener also sets visibility, but only when an
                        // onTabCheckListener is registered. Setting it here keeps a tapped tab's
                        // views right even without one.
                        tv_count.setVisibility(VISIBLE);
                        ll_sort.setVisibility(GONE);
                        setDarftChecked(true);
                        break;
                    case R.id.llPublish:

                        ll_sort.setVisibility(VISIBLE);
                        tv_count.setVisibility(GONE);
                        setPublishChecked(true);
                        break;
                    default:
                        break;
                }

            }
        };

        llDarft.setOnClickListener(onClickListener);
        llPublish.setOnClickListener(onClickListener);
    }

    private void setOnCheckedChangeListener() {
        // Only check events act, and only with a registered listener. Because uncheckAll always
        // runs first, a tab that was already checked goes false and then true, so it notifies
        // again.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            if (isChecked && onTabCheckListener != null) {
                switch ((buttonView.getId())) {
                    case R.id.drbDarft:
                        onTabCheckListener.onDarftChecked();

                        tv_count.setVisibility(VISIBLE);
                        ll_sort.setVisibility(GONE);
                        break;
                    case R.id.drbPublish:
                        onTabCheckListener.onPublishChecked();

                        ll_sort.setVisibility(VISIBLE);
                        tv_count.setVisibility(GONE);
                        break;
                    default:
                        break;
                }
            }

        };
        drbDarft.setOnCheckedChangeListener(onCheckedChangeListener);
        drbPublish.setOnCheckedChangeListener(onCheckedChangeListener);

    }

    /**
     * 当前所有项不被选中
     */
    private void uncheckAll() {
        setDarftChecked(false);

        setPublishChecked(false);
    }

    /**
     * 设置草稿项的选中状态
     */
    private void setDarftChecked(boolean isChecked) {
        // setChecked notifies the change listener only when the state actually changes.
        drbDarft.setChecked(isChecked);
        changeTextSizeAndStyle(drbDarft, isChecked);
    }

    private void setPublishChecked(boolean isChecked) {
        drbPublish.setChecked(isChecked);
        changeTextSizeAndStyle(drbPublish, isChecked);
    }

    /**
     * @param view      改变文字大小 和 颜色
     * @param isChecked 是否选中
     */
    private void changeTextSizeAndStyle(DefaultRadioButton view, boolean isChecked) {

        // setTextSize(float) uses sp units: 18sp for the checked tab and 16sp for the unchecked
        // one, each with its own colour.
        if (isChecked) {
            view.setTextSize(18);
            view.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            view.setTextSize(16);

            view.setTextColor(Color.parseColor("#ff78787c"));
        }

    }

    /**
     * Follows the tap path but does not set visibility itself. tv_count and ll_sort change only
     * through the change listener, so without a registered onTabCheckListener they keep their
     * current visibility.
     */
    public void checkDarft() {
        uncheckAll();
        setDarftChecked(true);

    }

    public void checkPublish() {
        uncheckAll();
        setPublishChecked(true);

    }

    /**
     * Register before calling checkDarft or checkPublish if the initial selection must be
     * reported.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onDarftChecked();

        void onPublishChecked();
    }

    /**
     * Fills a fixed template, for example count 12 gives 共12篇. It does not change the label's
     * visibility.
     */
    public void setDarftCount(int count) {
        tv_count.setText("共" + count + "篇");
    }
}

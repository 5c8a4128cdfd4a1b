/*
 * A three-tab selector for all, original and slash, inflated from a layout and used from XML.
 * Clicking a tab's container makes that tab the only checked one and restyles all three tabs. The
 * click also posts an RxOtherHomeRegionEvent with that tab's key on the RxBus and tells an
 * optional OnTabCheckListener. The checked flags live on the CheckedTextViews, and the click
 * handlers read them to decide whether anything changed. The starting selection comes from the
 * layout file.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxOtherHomeRegionEvent;

public class OtherHomePageTabLayout extends FrameLayout {
    /**
     * This is the root returned by inflate with attachToRoot true, so findViewById on it searches
     * this view's own children.
     */
    private View inflate;
    private CheckedTextView tv_all, tv_original, tv_slash;
    private LinearLayout ll_all, ll_original, ll_slash;
    private OnTabCheckListener onTabCheckListener;

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * This constructor neither inflates nor sets listeners, so the tab fields stay null. Only the
     * XML constructor builds the tabs.
     */
    public OtherHomePageTabLayout(Context context) {
        super(context);
    }

    public OtherHomePageTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run before initListeners, because the listeners are attached to the ll_
        // fields it fills.
        inflate = LayoutInflater.from(context).inflate(R.layout.home_page_tab_layout, this, true);
        initView();
        initListeners();
    }

    private void initListeners() {
        ll_all.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // A repeat click on an already selected All tab does nothing at all: no restyle,
                // no event and no callback.
                if (!tv_all.isChecked()) {
                    checkAll();
                    RxBus.getInstance().post(new RxOtherHomeRegionEvent("all"));
                    if (onTabCheckListener != null) {
                        onTabCheckListener.onAllChecked();
                    }
                }
            }
        });

        ll_original.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The state is read before checkOriginal, because afterwards it is always true.
                // The saved value is what decides whether the listener is called.
                boolean wasChecked = tv_original.isChecked();
                checkOriginal();
                // Unlike All, this event is posted even when the tab was already selected. Only
                // the listener call is limited to a real change.
                RxBus.getInstance().post(new RxOtherHomeRegionEvent("original"));
                if (!wasChecked) {
                    if (onTabCheckListener != null) {
                        onTabCheckListener.onOriginalChecked();
                    }
                }
            }
        });
        ll_slash.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                boolean wasChecked = tv_slash.isChecked();
                checkSlash();
                RxBus.getInstance().post(new RxOtherHomeRegionEvent("slash"));
                if (!wasChecked) {
                    if (onTabCheckListener != null) {
                        onTabCheckListener.onSlashChecked();
                    }
                }
            }
        });
    }

    /**
     * Each check method leaves exactly one of the three tabs checked. The order of the setter
     * calls does not matter, because each setter touches only its own pair of views.
     */
    private void checkAll() {
        setAllChecked(true);
        setOriginalChecked(false);
        setSlashChecked(false);
    }

    private void checkOriginal() {
        setOriginalChecked(true);
        setAllChecked(false);
        setSlashChecked(false);
    }


    private void checkSlash() {
        setSlashChecked(true);
        setOriginalChecked(false);
        setAllChecked(false);
    }

    /**
     * Selected means white text on shape_home_page. Unselected means the other text color on the
     * corners background. The checked flag is set in both branches so that isChecked stays in step
     * with the look.
     */
    private void setAllChecked(boolean checked) {
        if (checked) {
            tv_all.setChecked(true);
            tv_all.setTextColor(Color.WHITE);
            ll_all.setBackgroundResource(R.drawable.shape_home_page);
        } else {
            tv_all.setChecked(false);
            tv_all.setTextColor(Color.parseColor("#FF008CC2"));
            ll_all.setBackgroundResource(R.drawable.corners_4dp_solid_fff5f5f5_background);
        }
    }

    private void setOriginalChecked(boolean checked) {
        if (checked) {
            tv_original.setChecked(true);
            tv_original.setTextColor(Color.WHITE);
            ll_original.setBackgroundResource(R.drawable.shape_home_page);
        } else {
            tv_original.setChecked(false);
            tv_original.setTextColor(Color.parseColor("#FF008CC2"));
            ll_original.setBackgroundResource(R.drawable.corners_4dp_solid_fff5f5f5_background);
        }
    }


    private void setSlashChecked(boolean checked) {
        if (checked) {
            tv_slash.setChecked(true);
            tv_slash.setTextColor(Color.WHITE);
            ll_slash.setBackgroundResource(R.drawable.shape_home_page);
        } else {
            tv_slash.setChecked(false);
            tv_slash.setTextColor(Color.parseColor("#FF008CC2"));
            ll_slash.setBackgroundResource(R.drawable.corners_4dp_solid_fff5f5f5_background);
        }
    }

    /**
     * The ids must exist in home_page_tab_layout; otherwise these fields stay null and the
     * listener setup fails.
     */
    private void initView() {
        tv_all = inflate.findViewById(R.id.tv_all);
        tv_original = inflate.findViewById(R.id.tv_original);
        tv_slash = inflate.findViewById(R.id.tv_slash);
        ll_all = inflate.findViewById(R.id.ll_all);
        ll_original = inflate.findViewById(R.id.ll_original);
        ll_slash = inflate.findViewById(R.id.ll_slash);
    }


    /**
     * The All callback fires only when All changes from unchecked to checked. The other two fire
     * only on a change as well, although their events are posted on every click.
     */
    public interface OnTabCheckListener {
        void onAllChecked();

        void onOriginalChecked();

        void onSlashChecked();

    }
}

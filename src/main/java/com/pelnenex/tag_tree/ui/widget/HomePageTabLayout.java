/*
 * Shows three mutually exclusive tabs, each a container holding a checked text view, and after any
 * click exactly one of them is highlighted. Each view's checked state is paired with a text colour
 * and a container background. A click on a container goes through one of the three check methods,
 * posts a region event with a fixed key on the shared RxBus, and may then call the optional
 * OnTabCheckListener. The views are found only in the attribute-set constructor, so the click
 * wiring depends on that inflate-then-find order.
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
import com.pelnenex.tag_tree.rxbus.event.RxHomeRegionEvent;

public class HomePageTabLayout extends FrameLayout {

    /**
     * Root returned by inflating into this layout with attachToRoot true; it is used only for the
     * view lookups in initView.
     */
    private View inflate;
    private CheckedTextView tv_all;
    private CheckedTextView tv_original;
    private CheckedTextView tv_slash;
    private LinearLayout ll_all;
    private LinearLayout ll_original;
    private LinearLayout ll_slash;
    /**
     * Optional callback; while it is null, clicks still restyle the tabs and post events but
     * notify nobody.
     */
    private OnTabCheckListener onTabCheckListener;

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public HomePageTabLayout(Context context) {
        super(context);
    }

    public HomePageTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come before initView and initListeners, since both read views found in
        // this layout.
        inflate = LayoutInflater.from(context).inflate(R.layout.home_page_tab_layout, this, true);
        initView();
        initListeners();
    }

    private void initListeners(){
        ll_all.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clicking the all tab while it is already checked does nothing: no restyle, no
                // event, no callback.
                if (!tv_all.isChecked()){
                    checkAll();
                    RxBus.getInstance().post(new RxHomeRegionEvent("all"));
                    if (onTabCheckListener != null){
                        onTabCheckListener.onAllChecked();
                    }
                }
            }
        });
        ll_original.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Read before checkOriginal runs, because that call sets the checked state and a
                // later read would always see true.
                boolean wasChecked = tv_original.isChecked();
                checkOriginal();
                // Unlike the all tab, this event is posted on every click, even when the tab was
                // already checked; only the listener call depends on a real change.
                RxBus.getInstance().post(new RxHomeRegionEvent("original"));
                if (!wasChecked){
                    if (onTabCheckListener != null){
                        onTabCheckListener.onOriginalChecked();
                    }
                }
            }
        });
        ll_slash.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                boolean wasChecked = tv_slash.isChecked();
                checkSlash();
                // Posted on every click; the listener below fires only when the slash tab was not
                // already checked.
                RxBus.getInstance().post(new RxHomeRegionEvent("slash"));
                if (!wasChecked){
                    if (onTabCheckListener != null){
                        onTabCheckListener.onSlashChecked();
                    }
                }

            }
        });
    }

    /**
     * Callbacks run after the tab styling has already switched, and only when the clicked tab goes
     * from unchecked to checked.
     */
    public interface OnTabCheckListener{
        void onAllChecked();
        void onOriginalChecked();
        void onSlashChecked();
    }

    /**
     * Checks one tab and clears the other two; the order of the three setters does not matter,
     * since each touches only its own views.
     */
    private void checkAll(){
        setAllChecked(true);
        setOriginalChecked(false);
        setSlashChecked(false);
    }

    private void checkOriginal(){
        setOriginalChecked(true);
        setAllChecked(false);
        setSlashChecked(false);
    }

    private void checkSlash(){
        setSlashChecked(true);
        setOriginalChecked(false);
        setAllChecked(false);
    }

    /**
     * Checked state, text colour and background are set together, so the isChecked value read by
     * the click handlers stays in step with what the tab shows.
     */
    private void setAllChecked(boolean checked){
        if (checked){
            tv_all.setChecked(true);
            tv_all.setTextColor(Color.WHITE);
            ll_all.setBackgroundResource(R.drawable.shape_home_page);
        }else{
            tv_all.setChecked(false);
            tv_all.setTextColor(Color.parseColor("#FF008CC2"));
            ll_all.setBackgroundResource(R.drawable.corners_4dp_solid_fff5f5f5_background);
        }
    }

    private void setOriginalChecked(boolean checked){
        if (checked){
            tv_original.setChecked(true);
            tv_original.setTextColor(Color.WHITE);
            ll_original.setBackgroundResource(R.drawable.shape_home_page);
        }else{
            tv_original.setChecked(false);
            tv_original.setTextColor(Color.parseColor("#FF008CC2"));
            ll_original.setBackgroundResource(R.drawable.corners_4dp_solid_fff5f5f5_background);
        }
    }

    private void setSlashChecked(boolean checked){
        if (checked){
            tv_slash.setChecked(true);
            tv_slash.setTextColor(Color.WHITE);
            ll_slash.setBackgroundResource(R.drawable.shape_home_page);
        }else{
            tv_slash.setChecked(false);
            tv_slash.setTextColor(Color.parseColor("#FF008CC2"));
            ll_slash.setBackgroundResource(R.drawable.corners_4dp_solid_fff5f5f5_background);
        }
    }

    private void initView() {
        tv_all = inflate.findViewById(R.id.tv_all);
        tv_original = inflate.findViewById(R.id.tv_original);
        tv_slash = inflate.findViewById(R.id.tv_slash);
        ll_all = inflate.findViewById(R.id.ll_all);
        ll_original = inflate.findViewById(R.id.ll_original);
        ll_slash = inflate.findViewById(R.id.ll_slash);
    }
}

/*
 * Limits how far an AppBarLayout collapses so that it matches the list on the current tab of a
 * two-page ViewPager. onLayoutChild calls calculateMaxScrollH, which combines three values: the
 * bar's total scroll range, the parent's measured height and the selected page's RecyclerView
 * height. setTopAndBottomOffset then clamps each offset to the resulting maxScrollH. The parent
 * must hold a view with id viewpager whose adapter is a DrawTagPagerAdapter.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment;
import com.google.android.material.appbar.AppBarLayout;

public class AppDrawTagBehavior extends AppBarLayout.Behavior {


    private ViewPager viewPager;
    /**
     * Never negative after a layout; its initial 0 pins every offset to 0 until the first layout
     * runs.
     */
    private int maxScrollH = 0;
    /**
     * Carries over between layouts when the fragment or its list is null.
     */
    private int recyclerViewH = 0;

    public AppDrawTagBehavior() {
        super();
    }

    public AppDrawTagBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An offset whose size reaches maxScrollH is replaced by -maxScrollH, for example -500 becomes
     * -250 when the limit is 250.
     */
    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Clamp the offset to the maximum scroll height
        offset = maxScrollH <= Math.abs(offset) ? -maxScrollH : offset;
        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev){

        return super.onTouchEvent(parent,child,ev);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // Computing the limit before super.onLayoutChild means the offset the superclass restores
        // is measured against the new heights.
        calculateMaxScrollH(parent,abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    public void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout abl) {
        this.viewPager = parent.findViewById(R.id.viewpager);
        final int currentContentViewH = parent.getMeasuredHeight();
        final int appBarLayoutH = abl.getTotalScrollRange();


        final DrawTagPagerAdapter adapter = (DrawTagPagerAdapter) viewPager.getAdapter();
        final int currentItem = viewPager.getCurrentItem();
        if (adapter != null) {
            // Any index other than 0 reads item 1, so only two pages are handled.
            if (currentItem == 0) {
                DrawNewestFragment f = (DrawNewestFragment) adapter.getItem(0);
                if (f != null && f.getRecyclerView() != null) {
                    recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                }
            }
            else {
                DrawHotFragment f = (DrawHotFragment) adapter.getItem(1);
                if (f != null && f.getRecyclerView() != null) {
                    recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                }
            }
        }
        // Scroll range 300, parent 1600 and list 1500 give a limit of 200; if the list fits the
        // visible space, the negative result is clamped to 0.
        maxScrollH = appBarLayoutH - currentContentViewH + recyclerViewH;
        if (maxScrollH < 0) {
            maxScrollH = 0;
        }
    }


}

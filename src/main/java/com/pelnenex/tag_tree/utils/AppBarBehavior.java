/*
 * Stops an AppBarLayout in a CoordinatorLayout from collapsing further than the list on the
 * current ViewPager page needs. On each layout pass, onLayoutChild has calculateMaxScrollH derive
 * maxScrollH from three values: the parent's measured height, the bar's total scroll range, and
 * the measured height of the selected page's RecyclerView. setTopAndBottomOffset then clamps every
 * offset against that limit. The nested-scroll, touch and measure overrides pass straight through
 * to the superclass. The parent must contain a view with id viewpager whose adapter is a
 * HomeWorkAndBookPagerAdapter.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeBook_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomePostFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeWork_v2Fragment;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {


    private ViewPager viewPager;
    /**
     * Upper bound in pixels for the upward offset, never negative once computed; while it is still
     * 0, every offset becomes 0, so the bar cannot move before the first layout.
     */
    private int maxScrollH = 0;
    /**
     * Keeps the last measured list height, so a page whose fragment or list is null reuses the
     * previous page's value.
     */
    private int recyclerViewH = 0;

    public AppBarBehavior() {
        super();
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With maxScrollH 300, an offset of -450 becomes -300 and -120 passes through unchanged.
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
        // The limit is recomputed before the superclass lays out the bar, so offsets applied
        // afterwards are checked against current measurements.
        calculateMaxScrollH(parent,abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    public void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout abl) {
        this.viewPager = parent.findViewById(R.id.viewpager);
        // Measured heights come from the preceding measure pass, so they are the parent's last
        // measured size, not a live one.
        final int currentContentViewH = parent.getMeasuredHeight();
        final int appBarLayoutH = abl.getTotalScrollRange();


        final HomeWorkAndBookPagerAdapter adapter = (HomeWorkAndBookPagerAdapter) viewPager.getAdapter();
        final int currentItem = viewPager.getCurrentItem();
        if (adapter != null) {
            // Pages 0 and 1 map to fixed fragment types, and any other index is treated as page 2.
            if (currentItem == 0) {
                HomeWork_v2Fragment f = (HomeWork_v2Fragment) adapter.getItem(0);
                if (f != null && f.getRecyclerView() != null) {
                    recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                }
            }
            else if (currentItem == 1) {
                HomeBook_v2Fragment f = (HomeBook_v2Fragment) adapter.getItem(1);
                if (f != null && f.getRecyclerView() != null) {
                    recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                }
            }
            else {
                HomePostFragment f = (HomePostFragment) adapter.getItem(2);
                if (f != null && f.getRecyclerView() != null) {
                    recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                }
            }
        }
        // Example: scroll range 400, parent 1800 and list 1600 give 200; a 1200 list gives -200,
        // clamped to 0, so the bar stays fully expanded.
        maxScrollH = appBarLayoutH - currentContentViewH + recyclerViewH;
        if (maxScrollH < 0) {
            maxScrollH = 0;
        }
    }


}

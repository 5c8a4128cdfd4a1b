/*
 * Caps the collapse of an AppBarLayout at what the current page of a two-tab ViewPager needs,
 * using the same scheme as the sibling behaviors. On each layout, calculateMaxScrollH reads the
 * NovelPagerAdapter from the view with id viewpager. It combines the list height from getRv() on
 * the selected fragment with the bar's scroll range and the parent's height. setTopAndBottomOffset
 * then clamps offsets to that result.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment;
import com.google.android.material.appbar.AppBarLayout;

public class AppNovelBehavior extends AppBarLayout.Behavior {


    private ViewPager viewPager;
    /**
     * Starts at 0, which clamps every offset to 0 until onLayoutChild has run.
     */
    private int maxScrollH = 0;
    private int recyclerViewH = 0;

    public AppNovelBehavior() {
        super();
    }

    public AppNovelBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Offsets of size maxScrollH or more become -maxScrollH; with a limit of 180, -260 becomes
     * -180.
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
        // Runs before the superclass lays out the bar, so its offsets use the fresh limit.
        calculateMaxScrollH(parent,abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    public void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout abl) {
        this.viewPager = parent.findViewById(R.id.viewpager);
        final int currentContentViewH = parent.getMeasuredHeight();
        final int appBarLayoutH = abl.getTotalScrollRange();

        // The cast requires the pager's adapter to be a NovelPagerAdapter; if the adapter is null,
        // the previous recyclerViewH is kept.
        final NovelPagerAdapter adapter = (NovelPagerAdapter) viewPager.getAdapter();
        final int currentItem = viewPager.getCurrentItem();
        if (adapter != null) {
            // Index 0 reads the first fragment and any other index reads item 1; both results from
            // getRv() are dereferenced directly.
            if (currentItem == 0) {
                NewestCap_v2Fragment f = (NewestCap_v2Fragment) adapter.getItem(0);
                recyclerViewH = f.getRv().getMeasuredHeight();
            }
            else {
                NewestComment_v2Fragment f = (NewestComment_v2Fragment) adapter.getItem(1);
                recyclerViewH = f.getRv().getMeasuredHeight();
            }
        }
        // Example: range 350, parent 1700 and list 1550 allow 200 pixels of collapse, and negative
        // results become 0.
        maxScrollH = appBarLayoutH - currentContentViewH + recyclerViewH;
        if (maxScrollH < 0) {
            maxScrollH = 0;
        }
    }


}

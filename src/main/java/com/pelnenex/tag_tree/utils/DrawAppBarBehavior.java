/*
 * Limits how far an AppBarLayout in a CoordinatorLayout can scroll up, so the view does not run
 * past the current ViewPager page's list. On each layout pass, maxScrollH is recomputed from the
 * app bar's scroll range, the parent's height and the measured height of the current page's
 * RecyclerView. Every offset the base behavior sets is then clamped to that limit.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawComment_v2Fragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * appbar滑动动画
 */

public class DrawAppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Upper bound on the upward offset, in pixels; recomputed in calculateMaxScrollH and never
     * negative.
     */
    private int maxScrollH = 0;
    /**
     * Last measured list height, kept from the previous pass when the current page has no
     * RecyclerView yet.
     */
    private int recyclerViewH = 0;
    private ViewPager viewPager;
    public DrawAppBarBehavior() {
    }

    public DrawAppBarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Any offset whose magnitude reaches maxScrollH is replaced by -maxScrollH. With
        // maxScrollH 300, offset -500 becomes -300, while -120 passes through unchanged.
        if (maxScrollH > Math.abs(offset)) {
        } else {
            offset = - maxScrollH;
        }
        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // Recomputes the limit before the base layout runs.
        calculateMaxScrollH(parent, abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    public void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout abl) {
        // Expects a ViewPager with id viewpager inside the parent, whose adapter is a
        // DrawCapAndCommentPagerAdapter. Page 0 is read as DrawCap_v2Fragment and any other page
        // as DrawComment_v2Fragment.
        viewPager = parent.findViewById(R.id.viewpager);
        int h = parent.getMeasuredHeight();//coordinatorlayout的可视高度
        int total = abl.getTotalScrollRange();//appbar可滚动的高度
        DrawCapAndCommentPagerAdapter adapter = (DrawCapAndCommentPagerAdapter) viewPager.getAdapter();
        int position = viewPager.getCurrentItem();
        if (adapter != null) {
            //根据当前页取对应的fragment
            if (position == 0){
                DrawCap_v2Fragment fragment = (DrawCap_v2Fragment) adapter.getItem(0);
                //获取recyclerview高度
                if(fragment.getRecyclerView() != null) {
                    recyclerViewH = fragment.getRecyclerView().getMeasuredHeight();
                }
            }else{
                DrawComment_v2Fragment fragment = (DrawComment_v2Fragment) adapter.getItem(1);
                if(fragment.getRecyclerView() != null) {
                    recyclerViewH = fragment.getRecyclerView().getMeasuredHeight();
                }
            }
        }
        // For example, scroll range 600, parent height 1800 and list height 1500 give 300. A list
        // shorter than the parent height minus the range gives a negative result, which is clamped
        // to 0 below.
        maxScrollH = total - h + recyclerViewH;
        if(maxScrollH < 0) maxScrollH = 0;
    }
}

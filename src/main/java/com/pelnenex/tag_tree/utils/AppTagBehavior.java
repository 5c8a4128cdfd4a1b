/*
 * Limits how far an AppBarLayout scrolls so that it matches the content on the selected tab of a
 * two-page ViewPager whose fragments hold two lists. At layout time, calculateMaxScrollH reads the
 * mode string from the NewestAndHotPagerAdapter. In "img" mode it measures the fragment's image
 * list, and otherwise its regular list. It combines that height with the parent's height and the
 * bar's scroll range into maxScrollH, which setTopAndBottomOffset uses as a clamp.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;
import com.google.android.material.appbar.AppBarLayout;

public class AppTagBehavior extends AppBarLayout.Behavior {


   private ViewPager viewPager;
    /**
     * The initial 0 keeps the bar fixed until a layout has computed a real limit; afterwards the
     * value is never negative.
     */
    private int maxScrollH = 0;
    /**
     * Retains the previous height when a fragment or its regular list is null.
     */
    private int recyclerViewH = 0;

    public AppTagBehavior() {
        super();
    }

    public AppTagBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With a limit of 240, an offset of -400 becomes -240 while -90 is kept.
     */
    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Clamp the offset to the maximum scroll height
        offset = maxScrollH <= Math.abs(offset) ? -maxScrollH : offset;
        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent,
                                       AppBarLayout child, View directTargetChild, View target,
                                       int nestedScrollAxes, int type) {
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
        // The limit is set before super.onLayoutChild so that offsets applied in this pass use
        // current heights.
        calculateMaxScrollH(parent,abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    public void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout abl) {
        this.viewPager = parent.findViewById(R.id.viewpager);
        final int currentContentViewH = parent.getMeasuredHeight();
        final int appBarLayoutH = abl.getTotalScrollRange();

        final NewestAndHotPagerAdapter adapter = (NewestAndHotPagerAdapter) viewPager.getAdapter();
        final int currentItem = viewPager.getCurrentItem();

        if (adapter != null) {
            // The type decides which of the fragment's two lists is measured.
            String type=adapter.getmType();
            // Logs the type at error level under tag "pos" on every layout pass.
            Log.e("pos","current type = " + type);

            if (currentItem == 0) {


                Newest_v2Fragment f = (Newest_v2Fragment) adapter.getItem(0);
                if (f != null && f.getRecyclerView() != null) {

                    // Calling equals on the literal means a null type selects the regular list
                    // instead of throwing.
                    if("img".equals(type)){

                        recyclerViewH = f.getImgRecyclerView().getMeasuredHeight();
                    }else{
                        recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                    }
                }
            }
            else {
               Hot_v2Fragment f = (Hot_v2Fragment) adapter.getItem(1);
                if (f != null && f.getRecyclerView() != null) {
                    if("img".equals(type)){

                        recyclerViewH = f.getImgRecyclerView().getMeasuredHeight();
                    }else{
                        recyclerViewH = f.getRecyclerView().getMeasuredHeight();
                    }

                }
            }
        }
        // Range 400, parent 1800 and image list 1700 give 300; a shorter list yields a negative
        // value, which becomes 0.
        maxScrollH = appBarLayoutH - currentContentViewH + recyclerViewH;
        if (maxScrollH < 0) {
            maxScrollH = 0;
        }
    }



}

/*
 * Linear layout manager whose smooth scrolls cap their duration: the scroller computes time as if
 * the distance were at most 2000 pixels.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public int timeElement=2000;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // A fresh scroller is built for each call and handed to startSmoothScroll, which stops any
        // smooth scroll already running before starting this one.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {


            @Override
            protected int calculateTimeForScrolling(int dx) {
                Log.w("smoothScrollToPosition", "dx:" + dx);
                return super.calculateTimeForScrolling(dx > 2000 ? 2000 : dx);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void setTimeElement(int timeElement){
        this.timeElement=timeElement;
    }
}

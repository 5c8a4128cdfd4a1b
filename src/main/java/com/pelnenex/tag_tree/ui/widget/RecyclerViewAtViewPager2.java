/*
 * Keeps a list scrolling inside its parent by deciding, during each touch, whether the parent may
 * intercept the gesture. On down it blocks interception and records the start point. On move it
 * compares the total displacement from that point and lets the parent take over only once the list
 * can no longer scroll along the dominant axis. On up or cancel it releases the parent again.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RecyclerViewAtViewPager2  extends LinearRecyclerView {
    private int startY;

    private int startX;

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context,  attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 按下
            // 手指可能滑到ViewPager2里面(上下左右），所以要做判断
            case MotionEvent.ACTION_DOWN:
                // 请求其父控件不拦截
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            // 移动
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // 差值比较
                if (disX > disY) {
                    // 横向移动
                    if (canScrollHorizontally(startX - endX)) { // true，意味着还能够滑动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);

                    }
                } else {
                    // 纵向移动
                    if (canScrollVertically(startY - endY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);

                    }
                }
                break;

            // 抬起
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // 取消
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}

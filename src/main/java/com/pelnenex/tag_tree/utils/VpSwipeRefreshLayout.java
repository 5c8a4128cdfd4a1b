/*
 * A SwipeRefreshLayout that stops intercepting once a gesture turns mostly horizontal, so a
 * sideways-scrolling child keeps the drag. ACTION_DOWN records the start point and clears the
 * flag. ACTION_MOVE compares both distances against the system touch slop. UP and CANCEL reset the
 * flag. Every case that doesn't return early falls through to the default vertical pull-to-refresh
 * handling.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 内含横向滑动控件（ViewPager、横向列表）的下拉刷新：横向拖动时不拦截，交给子控件
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    // 记录 ViewPager 是否在拖拽
    private boolean mIsVpDragger;
    /**
     * This is the scaled touch slop from ViewConfiguration, the smallest movement in pixels that
     * counts as a drag. It is read once per instance.
     */
    private final int mTouchSlop;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下的位置
                startY = ev.getY();
                startX = ev.getX();
                // 初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果 ViewPager 正在拖拽中，那么不拦截它的事件
                if (mIsVpDragger) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // 如果X轴位移大于Y轴位移，那么将事件交给 ViewPager 处理
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    // Once set, the flag holds until UP or CANCEL. A later vertical drift in the
                    // same gesture therefore can't start a refresh.
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Vertical moves, and moves still inside the slop, reach the normal refresh logic. So does
        // DOWN, which the superclass needs to track the gesture.
        return super.onInterceptTouchEvent(ev);
    }
}

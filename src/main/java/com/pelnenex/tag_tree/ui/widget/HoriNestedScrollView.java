/*
 * A vertical NestedScrollView that leaves a gesture to its children once the finger has moved
 * sideways past the system touch slop, so horizontally scrolling children inside it can take the
 * swipe. The down position is stored on ACTION_DOWN and compared on each ACTION_MOVE; every other
 * case is handled by the parent class.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 水平滑动超过触摸阈值时不拦截事件的NestedScrollView
 */
public class HoriNestedScrollView extends NestedScrollView {
    /**
     * Distance in pixels, scaled for screen density, that a touch must travel before it counts as
     * a scroll; each constructor sets it.
     */
    private int mTouchSlop;
    //定义手指按下时的位置
    private int downX,downY;
    //定义手指移动时的位置
    private int moveX,moveY;

    public HoriNestedScrollView(@NonNull Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public HoriNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public HoriNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 水平滑动距离超过触摸阈值时不拦截该事件，其余情况交由父类处理
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the stored point is not shifted by this
                // view's own scroll offset.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 px, a touch that goes down at x 100 and moves to x 120 gives a
                // distance of 20, so interception is refused; vertical travel plays no part in
                // this test.
                moveX = (int) ev.getRawX();
                moveY = (int) ev.getRawY();
                // 判断水平滑动距离是否大于触摸阈值
                if (Math.abs(moveX - downX) > mTouchSlop ) {
                    // 水平滑动，不拦截该事件
                    return false;
                }
                break;
        }
        // Down events and small moves still go through the parent logic, so vertical scrolling
        // keeps working.
        return super.onInterceptTouchEvent(ev);
    }
}

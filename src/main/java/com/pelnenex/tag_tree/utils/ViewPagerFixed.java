/*
 * A ViewPager whose touch and intercept handling catch any IllegalArgumentException thrown by the
 * superclass. The stack trace is printed and the event is reported as unhandled, so the app keeps
 * running.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 修复 ViewPager 与 PhotoView 等多点触控控件一起用时 onTouchEvent/onInterceptTouchEvent
 * 抛出 IllegalArgumentException（pointerIndex out of range）的问题
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // After a caught exception, false means the event is neither consumed here nor intercepted
        // from the children. The gesture keeps going to the child views.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}

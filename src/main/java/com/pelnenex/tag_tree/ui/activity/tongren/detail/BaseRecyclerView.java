/*
 * Reports the list's current vertical fling speed. The constructor reaches into RecyclerView's
 * fling machinery by reflection and keeps the OverScroller, its Y scroller object and that
 * object's velocity field. getVelocityY reads that field, and falls back to the speed recorded by
 * fling when reflection failed. stopFling halts the OverScroller and zeroes both sources, so
 * getVelocityY returns 0 until a new fling starts.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import me.jingbin.library.ByRecyclerView;

/**
 * 一个可以方便获取Y轴速率的RecyclerView基类（吸顶嵌套滑动的父、子 RecyclerView 共用）
 * <p>
 * 速率取自 RecyclerView 内部 fling 用的 OverScroller；取不到时退回到最近一次 fling 的初速度。
 */
public class BaseRecyclerView extends ByRecyclerView {

    /**
     * All three stay null if any reflective step fails; every later read then uses
     * lastFlingVelocityY.
     */
    private OverScroller overScroller;
    private Object scrollerYObj;
    private Field velocityYField;

    /**
     * 取不到 OverScroller 时用：最近一次 fling 的 Y 轴初速度，滑动停止后清零
     */
    private int lastFlingVelocityY;

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These lookups depend on private field names inside RecyclerView and OverScroller. When a
        // name is absent, the exception lands in the catch below.
        try {
            // 1. mViewFlinger对象获取
            Field viewFlingField = RecyclerView.class.getDeclaredField("mViewFlinger");
            viewFlingField.setAccessible(true);
            Object viewFlingObj = viewFlingField.get(this);
            // 2. overScroller对象获取
            Field overScrollerField = viewFlingObj.getClass().getDeclaredField("mOverScroller");
            overScrollerField.setAccessible(true);
            overScroller = (OverScroller) overScrollerField.get(viewFlingObj);
            // 3. scrollerY对象获取
            Field scrollerYField = OverScroller.class.getDeclaredField("mScrollerY");
            scrollerYField.setAccessible(true);
            scrollerYObj = scrollerYField.get(overScroller);
            // 4. Y轴速率field获取
            velocityYField = scrollerYObj.getClass().getDeclaredField("mCurrVelocity");
            velocityYField.setAccessible(true);
        } catch (Exception e) {
            overScroller = null;
            scrollerYObj = null;
            velocityYField = null;
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean fling = super.fling(velocityX, velocityY);
        // A fling that super rejects is stored as 0, so a rejected fling does not leave an older
        // speed behind.
        lastFlingVelocityY = fling ? velocityY : 0;
        return fling;
    }

    /**
     * 获取垂直方向的速率
     */
    public int getVelocityY() {
        if (velocityYField != null) {
            try {
                // The float is truncated toward zero, so 1234.8 becomes 1234. A read error falls
                // through to lastFlingVelocityY.
                return (int) velocityYField.getFloat(scrollerYObj);
            } catch (Exception ignored) {
            }
        }
        return lastFlingVelocityY;
    }

    /**
     * 停止滑动fling
     */
    public void stopFling() {
        lastFlingVelocityY = 0;
        if (overScroller != null) {
            overScroller.forceFinished(true);
        }
        if (velocityYField != null) {
            try {
                velocityYField.setFloat(scrollerYObj, 0f);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }
}

/*
 * Makes the touch-intercept step give up every gesture, so the base class's intercept logic is
 * bypassed. Events go to the touched child first.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 描述： 不拦截任何触摸事件，全部交给子 View 处理
 */
public class NewParentRecyclerView extends ParentRecyclerView {
    public NewParentRecyclerView(Context context) {
        super(context);
    }

    public NewParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Returning false means this view gets a gesture only through onTouchEvent, when no child
     * consumes it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}

/*
 * A RecyclerView built on ParentRecyclerView that never intercepts touch events. Touches always go
 * to its child views first, and the list only gets events that no child consumes.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class OInterceptRecyclerView extends ParentRecyclerView{
    public OInterceptRecyclerView(Context context) {
        super(context);
    }

    public OInterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OInterceptRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This replaces the superclass method without calling it, so any interception logic in
     * ParentRecyclerView is bypassed for every event, including ACTION_DOWN.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;//不拦截触摸事件
    }
}

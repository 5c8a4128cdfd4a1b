/*
 * A RecyclerView that turns nested scrolling off in its constructor, so it does not dispatch
 * nested scroll events to an enclosing scrolling parent. The shorter constructors pass null attrs
 * and a default style of 0.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在滚动页面里、配合 FlexboxLayoutManager 用的列表：不自己滚动，高度随内容
 */
public class FlexboxRecyclerView extends RecyclerView {

    public FlexboxRecyclerView(Context context) {
        this(context, null);
    }

    public FlexboxRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}

/*
 * A FlexboxLayout subclass whose constructors only forward to the matching FlexboxLayout
 * constructors, so it measures and lays out children exactly as FlexboxLayout does.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

/**
 * 可限制最多显示几行的流式布局（setMaxLine，超出的子 View 不显示）
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayout {

    public FlexBoxLayoutMaxLines(Context context) {
        super(context);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A subclass of OvalImageView that only forwards its constructors, so it clips to the same 5dp
 * rounded rectangle and adds nothing else.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片（新版页面用的同一控件，圆角与 OvalImageView 相同）
 */
public class OvalImage_v2View extends OvalImageView {

    public OvalImage_v2View(Context context) {
        super(context);
    }

    public OvalImage_v2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImage_v2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

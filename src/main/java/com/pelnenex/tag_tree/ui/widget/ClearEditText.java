/*
 * Adds no behavior of its own. All three constructors chain to the three-argument form, which
 * passes android.R.attr.editTextStyle as the default style, so the widget is styled like a plain
 * EditText when the layout gives no style.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点一下清空
 * （图标取布局里的 drawableRight/drawableEnd，没有则用系统的清除图标）。
 * 与区号模块的 com.pelnenex.area_module.tools.ClearEditText 相同，布局按本类全名引用。
 */
public class ClearEditText extends com.pelnenex.area_module.tools.ClearEditText {

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * A plain View that always paints the colorful_divider_background drawable as its background, so
 * it can be placed in XML layouts.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class ColorfulDivider extends View {
    public ColorfulDivider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
//        设置彩色背景
        setBackgroundResource(R.drawable.colorful_divider_background);
    }
}

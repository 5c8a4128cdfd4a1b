/*
 * Text view that caps its text at two lines and ends longer text with an ellipsis, both set at
 * construction.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaxLines2TextView extends AppCompatTextView {
    public MaxLines2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

/*
 * Check box with no button drawable that is not clickable, so taps reach the parent and only code
 * changes its state.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class DefaultCheckBox extends AppCompatCheckBox {
    public DefaultCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setClickable(false);
    }

}

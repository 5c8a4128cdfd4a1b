/*
 * Radio button with no button drawable that ignores taps, leaving its checked state to code and
 * clicks to the enclosing view.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class DefaultRadioButton extends AppCompatRadioButton {
    public DefaultRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setClickable(false);
    }

}

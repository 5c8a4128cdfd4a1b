/*
 * A LinearLayout that gives itself a click listener with an empty handler when inflated, so the
 * layout is clickable while doing nothing on a tap.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class StyleLibraryItemLinearLayout extends LinearLayout {

    public StyleLibraryItemLinearLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
            }
        });

    }

}

/*
 * A FrameLayout subclass with only the context constructor, so layout XML cannot inflate it; it
 * adds no behavior.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class WorkFrameLayout extends FrameLayout {
    public WorkFrameLayout(@NonNull Context context) {
        super(context);
    }
}

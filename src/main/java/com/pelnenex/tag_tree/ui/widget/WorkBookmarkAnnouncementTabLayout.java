/*
 * An empty FrameLayout subclass that only forwards its context and XML attributes to the parent
 * constructor and adds no behavior.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class WorkBookmarkAnnouncementTabLayout extends FrameLayout {
    public WorkBookmarkAnnouncementTabLayout(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

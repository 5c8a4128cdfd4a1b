/*
 * Image view that always uses center-crop scaling, filling its bounds and cropping the overflow
 * while keeping the aspect ratio.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class DefaultImageView extends AppCompatImageView {
    public DefaultImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}

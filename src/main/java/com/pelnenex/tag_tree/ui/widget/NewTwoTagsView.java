/*
 * Inflates new_two_tags_view into this FrameLayout and finds its two TagView children, tag1View
 * and tag2View. The class has no methods, so those fields are set only in the constructor.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;

public class NewTwoTagsView extends FrameLayout {

    private TagView tag1View, tag2View;
    private final View inflate;

    public NewTwoTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.new_two_tags_view, this, true);
        tag1View = inflate.findViewById(R.id.tag1View);
        tag2View = inflate.findViewById(R.id.tag2View);
    }


}

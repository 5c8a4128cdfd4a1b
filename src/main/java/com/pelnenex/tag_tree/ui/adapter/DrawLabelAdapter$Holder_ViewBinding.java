/*
 * Looks up the tag icon, tag name and count views of DrawLabelAdapter.Holder in the row view and
 * stores them in its fields; unbind sets them back to null and throws if called a second time.
 * Each lookup throws an exception naming the field when the id is missing or its view has another
 * type.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class DrawLabelAdapter$Holder_ViewBinding implements Unbinder {
    private DrawLabelAdapter.Holder target;

    public DrawLabelAdapter$Holder_ViewBinding(DrawLabelAdapter.Holder target, View source) {
        this.target = target;

        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        DrawLabelAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTag = null;
        target.tvTag = null;
        target.tvCount = null;
    }
}

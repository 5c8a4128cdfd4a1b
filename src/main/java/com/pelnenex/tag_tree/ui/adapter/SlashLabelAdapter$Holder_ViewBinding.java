/*
 * Wires a SlashLabelAdapter.Holder to its item view by finding the iv_tag image view and the
 * tv_tag and tv_count text views in the source view and storing them in the holder. unbind nulls
 * the target first and then the three fields, so a second unbind throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SlashLabelAdapter$Holder_ViewBinding implements Unbinder {
  private SlashLabelAdapter.Holder target;

  public SlashLabelAdapter$Holder_ViewBinding(SlashLabelAdapter.Holder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SlashLabelAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.tvCount = null;
  }
}

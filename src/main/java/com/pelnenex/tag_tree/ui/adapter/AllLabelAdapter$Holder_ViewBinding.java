/*
 * Finds the tag icon, tag name and count views in an inflated AllLabelAdapter row and assigns them
 * to the holder, then clears all three on unbind. The target is cleared first, so any later unbind
 * throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AllLabelAdapter$Holder_ViewBinding implements Unbinder {
  private AllLabelAdapter.Holder target;

  public AllLabelAdapter$Holder_ViewBinding(AllLabelAdapter.Holder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AllLabelAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.tvCount = null;
  }
}

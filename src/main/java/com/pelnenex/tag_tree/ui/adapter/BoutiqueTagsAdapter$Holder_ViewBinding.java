/*
 * Connects a BoutiqueTagsAdapter.Holder to its icon and label views by id under source, and unbind
 * nulls both fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class BoutiqueTagsAdapter$Holder_ViewBinding implements Unbinder {
  private BoutiqueTagsAdapter.Holder target;

  public BoutiqueTagsAdapter$Holder_ViewBinding(BoutiqueTagsAdapter.Holder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    BoutiqueTagsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
  }
}

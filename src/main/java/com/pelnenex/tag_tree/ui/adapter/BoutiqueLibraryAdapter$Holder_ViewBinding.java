/*
 * Connects a BoutiqueLibraryAdapter.Holder to its six row views. The constructor looks up the
 * title, collection icon, summary, two tag views and heat count view under source and stores them
 * in the holder's fields, and unbind sets each of them back to null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TagView;

public class BoutiqueLibraryAdapter$Holder_ViewBinding implements Unbinder {
  private BoutiqueLibraryAdapter.Holder target;

  public BoutiqueLibraryAdapter$Holder_ViewBinding(BoutiqueLibraryAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the found
    // view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIsCollection = Utils.findRequiredViewAsType(source, R.id.ivIsCollection, "field 'ivIsCollection'", ImageView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.tag1View = Utils.findRequiredViewAsType(source, R.id.tag1View, "field 'tag1View'", TagView.class);
    target.tag2View = Utils.findRequiredViewAsType(source, R.id.tag2View, "field 'tag2View'", TagView.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
  }

  @Override
  public void unbind() {
    BoutiqueLibraryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind reaches the exception above
    // instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.ivIsCollection = null;
    target.tvSummary = null;
    target.tag1View = null;
    target.tag2View = null;
    target.heatCountView = null;
  }
}

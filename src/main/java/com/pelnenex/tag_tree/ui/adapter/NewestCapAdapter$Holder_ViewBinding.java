/*
 * Binds the view fields of NewestCapAdapter.Holder: the constructor looks up each id in the source
 * view and stores the cast view in the matching holder field, and unbind later nulls those fields.
 * Unbind is valid once, after construction.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TagView;

public class NewestCapAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private NewestCapAdapter.Holder target;

  public NewestCapAdapter$Holder_ViewBinding(NewestCapAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout lacking any of these seven ids fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIsCollection = Utils.findRequiredViewAsType(source, R.id.ivIsCollection, "field 'ivIsCollection'", ImageView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.tag1View = Utils.findRequiredViewAsType(source, R.id.tag1View, "field 'tag1View'", TagView.class);
    target.tag2View = Utils.findRequiredViewAsType(source, R.id.tag2View, "field 'tag2View'", TagView.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewestCapAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIsCollection = null;
    target.tvSummary = null;
    target.tag1View = null;
    target.tag2View = null;
    target.heatCountView = null;
    target.rootLayout = null;
  }
}

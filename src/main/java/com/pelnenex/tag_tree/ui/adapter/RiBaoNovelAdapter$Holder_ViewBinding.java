/*
 * Connects the novel row holder to its views. The constructor fills six holder fields from ids in
 * the inflated row, and unbind releases them so the holder no longer refers to the row's views.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TagView;

public class RiBaoNovelAdapter$Holder_ViewBinding implements Unbinder {
  private RiBaoNovelAdapter.Holder target;

  public RiBaoNovelAdapter$Holder_ViewBinding(RiBaoNovelAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row or the view is not of
    // the given class, so the layout ids and field types must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.tag1View = Utils.findRequiredViewAsType(source, R.id.tag1View, "field 'tag1View'", TagView.class);
    target.tag2View = Utils.findRequiredViewAsType(source, R.id.tag2View, "field 'tag2View'", TagView.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RiBaoNovelAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvSummary = null;
    target.tag1View = null;
    target.tag2View = null;
    target.heatCountView = null;
    target.rootLayout = null;
  }
}

/*
 * Attaches the six view fields of a MoreTagDetailAdapter.Holder, including the HeatCountView and
 * TwoTagsView widgets, to views found by ID in the item view, and releases them on unbind. Lookups
 * go through Utils.findRequiredViewAsType and fail at once if an ID is missing or the class
 * differs. unbind clears every field and the stored target, and a repeated call throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class MoreTagDetailAdapter$Holder_ViewBinding implements Unbinder {
  private MoreTagDetailAdapter.Holder target;

  public MoreTagDetailAdapter$Holder_ViewBinding(MoreTagDetailAdapter.Holder target,
      View source) {
    this.target = target;

    // The order of the lookups does not matter, since each one writes only its own field.
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", HeatCountView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreTagDetailAdapter.Holder target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.worksTitle = null;
    target.summary = null;
    target.approveNum = null;
    target.tagImg = null;
    target.twoTagsView = null;
    target.iv = null;
  }
}

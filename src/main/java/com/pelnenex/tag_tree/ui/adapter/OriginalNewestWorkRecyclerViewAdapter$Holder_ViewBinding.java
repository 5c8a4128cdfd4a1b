/*
 * Binds the newest-works row holder's six view fields to views in the inflated row by id, and
 * clears them again. Each view is looked up under source and cast to its field's type.
 * findRequiredViewAsType throws with the quoted field name when an id is missing or names another
 * view type. A row layout without any one of these ids therefore fails when the holder is created,
 * not later when the row is bound.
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

public class OriginalNewestWorkRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; unbind sets it to null to mark the binding cleared.
   */
  private OriginalNewestWorkRecyclerViewAdapter.Holder target;

  public OriginalNewestWorkRecyclerViewAdapter$Holder_ViewBinding(
      OriginalNewestWorkRecyclerViewAdapter.Holder target, View source) {
    this.target = target;

    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", HeatCountView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OriginalNewestWorkRecyclerViewAdapter.Holder target = this.target;
    // Because the target is nulled before the fields are cleared, calling unbind twice throws on
    // the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are null from here on and must not be read by later binds.
    target.worksTitle = null;
    target.summary = null;
    target.approveNum = null;
    target.tagImg = null;
    target.twoTagsView = null;
    target.iv = null;
  }
}

/*
 * Wires the five views of a DrawCapAdapter row into a DrawCapAdapter.Holder, then clears them
 * again. The constructor looks up each view by id inside the row view, and ButterKnife's required
 * lookup fails if a view is missing or has the wrong type. unbind nulls every field it set.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class DrawCapAdapter$Holder_ViewBinding implements Unbinder {
  private DrawCapAdapter.Holder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, so all five fields are filled before
   * the adapter first binds data to the row.
   */
  public DrawCapAdapter$Holder_ViewBinding(DrawCapAdapter.Holder target, View source) {
    this.target = target;

    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", RedHeatCountView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    DrawCapAdapter.Holder target = this.target;
    // The target field doubles as a "still bound" flag, so each binding can be released only once
    // and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.approveNum = null;
    target.iv = null;
    target.tvImageCount = null;
    target.twoTagsView = null;
  }
}

/*
 * Finds the six required views of a HotImgLayoutAdapter row by id, including the two custom widget
 * types, and assigns them to the Holder's fields. unbind nulls those fields and works once; a
 * second call throws IllegalStateException.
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

public class HotImgLayoutAdapter$Holder_ViewBinding implements Unbinder {
  private HotImgLayoutAdapter.Holder target;

  public HotImgLayoutAdapter$Holder_ViewBinding(HotImgLayoutAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // is not the expected class.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", RedHeatCountView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    HotImgLayoutAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what lets a repeated unbind be
    // detected.
    this.target = null;

    target.tvImg = null;
    target.approveNum = null;
    target.iv = null;
    target.tvImageCount = null;
    target.tvTitle = null;
    target.twoTagsView = null;
  }
}

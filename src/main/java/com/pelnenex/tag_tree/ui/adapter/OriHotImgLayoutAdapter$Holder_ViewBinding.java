/*
 * Finds the six views of an image work card by id and stores them on the holder. The views are the
 * cover image, the heat counter, the collection marker, the image count, the title and the two-tag
 * strip. Unbinding nulls all six references, and a second unbind throws.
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

public class OriHotImgLayoutAdapter$Holder_ViewBinding implements Unbinder {
  private OriHotImgLayoutAdapter.Holder target;

  public OriHotImgLayoutAdapter$Holder_ViewBinding(OriHotImgLayoutAdapter.Holder target, View source) {
    this.target = target;

    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", RedHeatCountView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    OriHotImgLayoutAdapter.Holder target = this.target;
    // The target is cleared before the fields, so any later unbind fails here instead of touching
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.approveNum = null;
    target.iv = null;
    target.tvImageCount = null;
    target.tvTitle = null;
    target.twoTagsView = null;
  }
}

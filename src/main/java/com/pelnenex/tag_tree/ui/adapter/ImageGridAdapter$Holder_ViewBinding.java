/*
 * Binds the views of an image-grid cell holder to its fields and releases them again. The
 * constructor finds each view by id in the source view and casts it to the field's type, and
 * unbind nulls all six fields and forgets the holder, so only the first call succeeds.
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

public class ImageGridAdapter$Holder_ViewBinding implements Unbinder {
  private ImageGridAdapter.Holder target;

  public ImageGridAdapter$Holder_ViewBinding(ImageGridAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once if the cell layout lacks the id or holds a view of another type;
    // the quoted text names the field in that error.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", RedHeatCountView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    ImageGridAdapter.Holder target = this.target;
    // Called again after clearing, this throws because target is already null.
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

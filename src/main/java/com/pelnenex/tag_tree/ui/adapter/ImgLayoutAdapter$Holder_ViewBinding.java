/*
 * Binds the six view fields of ImgLayoutAdapter.Holder to the views with matching ids under the
 * given item view, and unbind releases them again. Binding happens in the constructor; unbind may
 * be called only once.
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

public class ImgLayoutAdapter$Holder_ViewBinding implements Unbinder {
  private ImgLayoutAdapter.Holder target;

  public ImgLayoutAdapter$Holder_ViewBinding(ImgLayoutAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", RedHeatCountView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    ImgLayoutAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of quietly doing nothing.
    this.target = null;

    target.tvImg = null;
    target.approveNum = null;
    target.iv = null;
    target.tvImageCount = null;
    target.tvTitle = null;
    target.twoTagsView = null;
  }
}

/*
 * Binds an image-list row holder to its views: the constructor finds the image, title and tag
 * views by ID in the row and stores them in the holder's fields, and unbind sets those fields back
 * to null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class OriImgLayoutAdapter$Holder_ViewBinding implements Unbinder {
  private OriImgLayoutAdapter.Holder target;

  public OriImgLayoutAdapter$Holder_ViewBinding(OriImgLayoutAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted field name is used in that error.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    OriImgLayoutAdapter.Holder target = this.target;
    // Only the first unbind succeeds; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.tvTitle = null;
    target.twoTagsView = null;
  }
}

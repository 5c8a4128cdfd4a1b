/*
 * Wires a SimpleImageAdapter.Holder to its item view by finding the iv_img image view in the
 * source view. unbind clears that field and the target, and throws if it is called a second time.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SimpleImageAdapter$Holder_ViewBinding implements Unbinder {
  private SimpleImageAdapter.Holder target;

  public SimpleImageAdapter$Holder_ViewBinding(SimpleImageAdapter.Holder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimpleImageAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}

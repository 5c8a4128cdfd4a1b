/*
 * Binds a RiBaoBoardAdapter.Holder to its item view: the constructor assigns ivBoard from the
 * source view, and unbind clears it.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class RiBaoBoardAdapter$Holder_ViewBinding implements Unbinder {
  private RiBaoBoardAdapter.Holder target;

  public RiBaoBoardAdapter$Holder_ViewBinding(RiBaoBoardAdapter.Holder target, View source) {
    this.target = target;

    // Throws if R.id.ivBoard is absent from the layout or is not an ImageView.
    target.ivBoard = Utils.findRequiredViewAsType(source, R.id.ivBoard, "field 'ivBoard'", ImageView.class);
  }

  @Override
  public void unbind() {
    RiBaoBoardAdapter.Holder target = this.target;
    // A repeated unbind throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoard = null;
  }
}

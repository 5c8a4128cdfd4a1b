/*
 * Fills the holder's iv field with the view of id R.id.iv from the item view, cast to
 * OvalImage_v2View, when constructed. unbind clears the field and the stored holder, and calling
 * it again throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class NewRiBaoBanner_v2Adapter$Holder_ViewBinding implements Unbinder {
  private NewRiBaoBanner_v2Adapter.Holder target;

  public NewRiBaoBanner_v2Adapter$Holder_ViewBinding(NewRiBaoBanner_v2Adapter.Holder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", OvalImage_v2View.class);
  }

  @Override
  public void unbind() {
    NewRiBaoBanner_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}

/*
 * Fills the holder's iv field with the view of id R.id.iv from the item view, as an ImageView,
 * when constructed. unbind clears the field and the stored holder, and a second unbind throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class NewRiBaoBannerAdapter$Holder_ViewBinding implements Unbinder {
  private NewRiBaoBannerAdapter.Holder target;

  public NewRiBaoBannerAdapter$Holder_ViewBinding(NewRiBaoBannerAdapter.Holder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewRiBaoBannerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}

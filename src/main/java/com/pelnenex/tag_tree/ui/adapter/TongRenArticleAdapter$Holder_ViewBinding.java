/*
 * Attaches TongRenArticleAdapter.Holder to its layout: the name TextView and the parent
 * LinearLayout are found by id in the source view and stored on the holder. unbind nulls them and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class TongRenArticleAdapter$Holder_ViewBinding implements Unbinder {
  private TongRenArticleAdapter.Holder target;

  public TongRenArticleAdapter$Holder_ViewBinding(TongRenArticleAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TongRenArticleAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llParent = null;
  }
}

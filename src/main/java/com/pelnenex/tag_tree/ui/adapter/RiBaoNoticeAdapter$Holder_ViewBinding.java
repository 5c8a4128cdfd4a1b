/*
 * Connects the notice row's holder to its layout: the constructor finds the tv_content TextView in
 * the row and stores it in the holder, and unbind clears it.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class RiBaoNoticeAdapter$Holder_ViewBinding implements Unbinder {
  private RiBaoNoticeAdapter.Holder target;

  public RiBaoNoticeAdapter$Holder_ViewBinding(RiBaoNoticeAdapter.Holder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RiBaoNoticeAdapter.Holder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

/*
 * Binds the four row views of a HideTagAdapter.Holder from the item view by resource ID, including
 * the custom full-name view for the title. Each view must be present and of the stated type, and
 * unbind clears them all.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.TagFullNameGrayView;

public class HideTagAdapter$Holder_ViewBinding implements Unbinder {
  private HideTagAdapter.Holder target;

  public HideTagAdapter$Holder_ViewBinding(HideTagAdapter.Holder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TagFullNameGrayView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
  }

  @Override
  public void unbind() {
    HideTagAdapter.Holder target = this.target;
    // Unbinding twice throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvHide = null;
  }
}

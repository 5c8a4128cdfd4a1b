/*
 * Binds the row views of a HideUserAdapter.Holder from the item view by ID: the round avatar, its
 * frame, the name and the hide control. Each view is required and type-checked, and unbind nulls
 * them all.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HideUserAdapter$Holder_ViewBinding implements Unbinder {
  private HideUserAdapter.Holder target;

  public HideUserAdapter$Holder_ViewBinding(HideUserAdapter.Holder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A missing ID or wrong view class fails here, when the holder is created, rather than at
    // first use.
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
  }

  @Override
  public void unbind() {
    HideUserAdapter.Holder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivBorder = null;
    target.tvName = null;
    target.tvHide = null;
  }
}

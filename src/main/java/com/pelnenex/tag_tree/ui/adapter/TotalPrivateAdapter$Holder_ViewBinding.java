/*
 * Binds a TotalPrivateAdapter.Holder to its item view: the constructor looks up the avatar,
 * border, name and description views, and unbind clears all four so the holder stops referencing
 * the item view.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class TotalPrivateAdapter$Holder_ViewBinding implements Unbinder {
  private TotalPrivateAdapter.Holder target;

  public TotalPrivateAdapter$Holder_ViewBinding(TotalPrivateAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so a failure stops before
    // the later fields are assigned.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.ivBorder, "field 'ivBorder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalPrivateAdapter.Holder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled together so no view reference outlives the binding.
    target.civAvatar = null;
    target.ivBorder = null;
    target.tvName = null;
    target.tvDesc = null;
  }
}

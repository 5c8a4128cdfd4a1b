/*
 * Binds an UnReadAdapter.Holder to its item view: the constructor assigns the avatar, name,
 * content, time and red-dot views, and unbind clears all five so the holder keeps no reference
 * into the item view.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class UnReadAdapter$Holder_ViewBinding implements Unbinder {
  private UnReadAdapter.Holder target;

  public UnReadAdapter$Holder_ViewBinding(UnReadAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, and a throw leaves the
    // remaining fields unassigned.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
  }

  @Override
  public void unbind() {
    UnReadAdapter.Holder target = this.target;
    // A repeated unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvRed = null;
  }
}

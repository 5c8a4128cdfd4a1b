/*
 * Binds the four views of a RoomHasAdapter.Holder from its item view and later releases them. The
 * constructor looks up each view by its id as a required view of the expected type, and unbind
 * drops the target and nulls those fields, so it can run only once per binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class RoomHasAdapter$Holder_ViewBinding implements Unbinder {
  private RoomHasAdapter.Holder target;

  public RoomHasAdapter$Holder_ViewBinding(RoomHasAdapter.Holder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomHasAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.llParent = null;
    target.tvRemark = null;
  }
}

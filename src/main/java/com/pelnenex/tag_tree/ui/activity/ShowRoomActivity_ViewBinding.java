/*
 * Looks up ShowRoomActivity's seven bound views under a root view, assigns them to its fields, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as the root. findRequiredViewAsType throws if an id is missing or has the wrong type, so the
 * layout must be set before construction. unbind drops the target reference first and may run only
 * once.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShowRoomActivity_ViewBinding implements Unbinder {
  private ShowRoomActivity target;

  public ShowRoomActivity_ViewBinding(ShowRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowRoomActivity_ViewBinding(ShowRoomActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rcHas = Utils.findRequiredViewAsType(source, R.id.rc_has, "field 'rcHas'", GridRecyclerView.class);
    target.rcAll = Utils.findRequiredViewAsType(source, R.id.rc_all, "field 'rcAll'", GridRecyclerView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowRoomActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.civAvatar = null;
    target.tvOk = null;
    target.rcHas = null;
    target.rcAll = null;
    target.ivBorder = null;
    target.tvMore = null;
  }
}

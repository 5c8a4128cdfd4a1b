/*
 * Uses ButterKnife to assign the four views FriendsActivity needs to its fields, and clears them
 * again in unbind.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class FriendsActivity_ViewBinding implements Unbinder {
  private FriendsActivity target;

  public FriendsActivity_ViewBinding(FriendsActivity target) {
    // Without an explicit root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsActivity_ViewBinding(FriendsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type. The quoted field name goes into that error message.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.rcFriend = Utils.findRequiredViewAsType(source, R.id.rc_friend, "field 'rcFriend'", GridRecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llAdverts = Utils.findRequiredViewAsType(source, R.id.ll_adverts, "field 'llAdverts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.rcFriend = null;
    target.tvTip = null;
    target.llAdverts = null;
  }
}

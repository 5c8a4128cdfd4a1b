/*
 * Binds rcFollow, rlFresh and rlEmpty from the inflated layout by id, and clears all three when
 * unbound.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class FollowUpdateFragment_ViewBinding implements Unbinder {
  private FollowUpdateFragment target;

  public FollowUpdateFragment_ViewBinding(FollowUpdateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout without rc_follow, rl_fresh or rl_empty fails here.
    target.rcFollow = Utils.findRequiredViewAsType(source, R.id.rc_follow, "field 'rcFollow'", RecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowUpdateFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so handlers that run after unbind must not
    // use them.
    target.rcFollow = null;
    target.rlFresh = null;
    target.rlEmpty = null;
  }
}

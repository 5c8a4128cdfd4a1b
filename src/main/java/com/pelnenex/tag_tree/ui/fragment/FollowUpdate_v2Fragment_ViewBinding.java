/*
 * Binds the fragment's list and refresh-layout fields to views found by id in the source view, and
 * clears them on unbind. findRequiredViewAsType throws when a view is missing or has the wrong
 * type.
 */
package com.pelnenex.tag_tree.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class FollowUpdate_v2Fragment_ViewBinding implements Unbinder {
  private FollowUpdate_v2Fragment target;

  public FollowUpdate_v2Fragment_ViewBinding(FollowUpdate_v2Fragment target, View source) {
    this.target = target;

    target.rcFollow = Utils.findRequiredViewAsType(source, R.id.rc_follow, "field 'rcFollow'", ByRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowUpdate_v2Fragment target = this.target;
    // unbind works only once. The target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcFollow = null;
    target.rlFresh = null;
  }
}

/*
 * Binds a MyCollect_v2Fragment's rcData and rlFresh to the views R.id.rc_data and R.id.rl_fresh
 * under the given root, and findRequiredViewAsType fails if either is missing or of another type.
 * unbind clears both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class MyCollect_v2Fragment_ViewBinding implements Unbinder {
  private MyCollect_v2Fragment target;

  public MyCollect_v2Fragment_ViewBinding(MyCollect_v2Fragment target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", ByRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", VpSwipeRefreshLayout.class);

  }

  @Override
  public void unbind() {
    MyCollect_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
    target.rlFresh = null;
  }
}

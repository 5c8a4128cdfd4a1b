/*
 * Binds the fragment's xrv list and rl_fresh refresh layout from a root view into its fields, and
 * clears them on unbind. Both lookups are required and typed, so a layout lacking either id, or
 * holding a view of another type, throws while binding.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class MyStarPostFragment_ViewBinding implements Unbinder {
  private MyStarPostFragment target;

  @UiThread
  public MyStarPostFragment_ViewBinding(MyStarPostFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarPostFragment target = this.target;
    // The first unbind nulls target, so unbinding again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
    target.rlFresh = null;
  }
}

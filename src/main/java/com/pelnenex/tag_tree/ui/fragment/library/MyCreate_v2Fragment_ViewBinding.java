/*
 * Finds the fragment's recycler view and refresh layout in a root view and stores them in the
 * fragment's fields, then nulls them again on unbind. findRequiredViewAsType throws when an id is
 * absent or the view has another type, so the layout must contain both rc_data and rl_fresh.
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

public class MyCreate_v2Fragment_ViewBinding implements Unbinder {
  private MyCreate_v2Fragment target;

  @UiThread
  public MyCreate_v2Fragment_ViewBinding(MyCreate_v2Fragment target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", ByRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreate_v2Fragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
    target.rlFresh = null;
  }
}

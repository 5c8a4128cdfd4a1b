/*
 * Connects the fragment's two list fields to views from its layout by id, and clears them again on
 * unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class HomeWork_v2Fragment_ViewBinding implements Unbinder {
  private HomeWork_v2Fragment target;

  public HomeWork_v2Fragment_ViewBinding(HomeWork_v2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a ByRecyclerView, and
    // names the field in its message.
    target.rcWorks = Utils.findRequiredViewAsType(source, R.id.rc_works, "field 'rcWorks'", ByRecyclerView.class);
    target.rcLog = Utils.findRequiredViewAsType(source, R.id.rc_log, "field 'rcLog'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeWork_v2Fragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcWorks = null;
    target.rcLog = null;
  }
}

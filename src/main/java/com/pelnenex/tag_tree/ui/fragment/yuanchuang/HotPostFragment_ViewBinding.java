/*
 * Binds xrv of a HotPostFragment to the view with id xrv in the given root. The constructor fails
 * if that view is missing or is not a ByRecyclerView, and unbind sets the field back to null.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class HotPostFragment_ViewBinding implements Unbinder {
  private HotPostFragment target;

  public HotPostFragment_ViewBinding(HotPostFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    HotPostFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}

/*
 * Binds rcLayout of a DrawNewestFragment to the view with id rc_layout in the given root. The
 * constructor fails if that view is missing or is not a ByRecyclerView, and unbind clears the
 * field again.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class DrawNewestFragment_ViewBinding implements Unbinder {
  private DrawNewestFragment target;

  public DrawNewestFragment_ViewBinding(DrawNewestFragment target, View source) {
    this.target = target;

    target.rcLayout = Utils.findRequiredViewAsType(source, R.id.rc_layout, "field 'rcLayout'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawNewestFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLayout = null;
  }
}

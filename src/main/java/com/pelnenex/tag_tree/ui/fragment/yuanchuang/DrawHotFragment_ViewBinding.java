/*
 * Binds the fragment's two list fields to the views with ids rc_layout_recent and rc_layout_year
 * in the given root, and nulls them again on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class DrawHotFragment_ViewBinding implements Unbinder {
  private DrawHotFragment target;

  public DrawHotFragment_ViewBinding(DrawHotFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or is not a ByRecyclerView, so the layout
    // must contain both ids.
    target.rcLayoutRecent = Utils.findRequiredViewAsType(source, R.id.rc_layout_recent, "field 'rcLayoutRecent'", ByRecyclerView.class);
    target.rcLayoutYear = Utils.findRequiredViewAsType(source, R.id.rc_layout_year, "field 'rcLayoutYear'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawHotFragment target = this.target;
    // unbind can succeed only once, because the target reference is dropped first and a second
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLayoutRecent = null;
    target.rcLayoutYear = null;
  }
}

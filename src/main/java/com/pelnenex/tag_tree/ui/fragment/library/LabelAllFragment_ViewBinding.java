/*
 * Binds the list and swipe-refresh views of an inflated LabelAllFragment layout to the fragment's
 * fields by id. unbind nulls both fields and drops the target, so each binding can be cleared
 * once.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class LabelAllFragment_ViewBinding implements Unbinder {
  private LabelAllFragment target;

  public LabelAllFragment_ViewBinding(LabelAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, so the layout must contain both views.
    target.rcAll = Utils.findRequiredViewAsType(source, R.id.rc_all, "field 'rcAll'", ByRecyclerView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LabelAllFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcAll = null;
    target.srlAll = null;
  }
}

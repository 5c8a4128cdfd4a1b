/*
 * Binds MoreTagDetailFragment.rcData to R.id.rc_data in the inflated view and clears it again on
 * unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class MoreTagDetailFragment_ViewBinding implements Unbinder {
  private MoreTagDetailFragment target;

  public MoreTagDetailFragment_ViewBinding(MoreTagDetailFragment target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreTagDetailFragment target = this.target;
    // unbind works only once, because the first call nulls target. A repeat call throws before
    // rcData is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
  }
}

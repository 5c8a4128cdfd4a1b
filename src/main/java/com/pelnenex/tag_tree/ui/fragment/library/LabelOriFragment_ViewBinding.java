/*
 * Binds the list and its swipe refresh layout to LabelOriFragment's fields by id on construction
 * and nulls them in unbind; unbind clears its target first, so calling it twice throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class LabelOriFragment_ViewBinding implements Unbinder {
  private LabelOriFragment target;

  public LabelOriFragment_ViewBinding(LabelOriFragment target, View source) {
    this.target = target;

    target.rcOri = Utils.findRequiredViewAsType(source, R.id.rc_ori, "field 'rcOri'", ByRecyclerView.class);
    target.srlOri = Utils.findRequiredViewAsType(source, R.id.srl_ori, "field 'srlOri'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LabelOriFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOri = null;
    target.srlOri = null;
  }
}

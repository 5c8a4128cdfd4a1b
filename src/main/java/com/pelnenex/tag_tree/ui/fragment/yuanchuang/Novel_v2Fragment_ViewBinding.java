/*
 * Binds the fragment's rcNovel field to the ParentRecyclerView with id rc_novel inside the given
 * root view, and clears it again on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;

public class Novel_v2Fragment_ViewBinding implements Unbinder {
  private Novel_v2Fragment target;

  public Novel_v2Fragment_ViewBinding(Novel_v2Fragment target, View source) {
    this.target = target;

    target.rcNovel = Utils.findRequiredViewAsType(source, R.id.rc_novel, "field 'rcNovel'", ParentRecyclerView.class);
  }

  @Override
  public void unbind() {
    Novel_v2Fragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcNovel = null;
  }
}

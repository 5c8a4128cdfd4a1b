/*
 * Binds the fragment's grid and refresh layout fields to views found by id in the given root, and
 * sets them back to null on unbind. The constructor fails if either id is missing or has the wrong
 * type. unbind works once only, because it clears target and throws on a second call.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
    target.rlFresh = null;
  }
}

/*
 * Binds a LookAroundFragment's list and its refresh/load-more layout from an inflated view, and
 * releases them again on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class LookAroundFragment_ViewBinding implements Unbinder {
  private LookAroundFragment target;

  public LookAroundFragment_ViewBinding(LookAroundFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view found there is of another
    // type.
    target.lrvWork = Utils.findRequiredViewAsType(source, R.id.lrvWork, "field 'lrvWork'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    LookAroundFragment target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvWork = null;
    target.loadMoreLayout = null;
  }
}

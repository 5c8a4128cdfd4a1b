/*
 * Binds the grid, refresh layout, prompt text, empty-state container and go-around link of the
 * fragment to views found by id in the source view, and sets them back to null on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class BookFollowFragment_ViewBinding implements Unbinder {
  private BookFollowFragment target;

  public BookFollowFragment_ViewBinding(BookFollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class, so the layout must contain all five views.
    target.rcFollow = Utils.findRequiredViewAsType(source, R.id.rc_follow, "field 'rcFollow'", GridRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llGoAround = Utils.findRequiredViewAsType(source, R.id.ll_go_around, "field 'llGoAround'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookFollowFragment target = this.target;
    // unbind is single-use. The target is cleared on the first call, so a repeat throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcFollow = null;
    target.loadMoreLayout = null;
    target.tvGo = null;
    target.rlEmpty = null;
    target.llGoAround = null;
  }
}

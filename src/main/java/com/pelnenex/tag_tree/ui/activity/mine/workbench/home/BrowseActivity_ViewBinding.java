/*
 * Finds BrowseActivity's bound views by resource id and stores them in its fields, and clears them
 * again on unbind. Each lookup throws when the id is missing from the layout or the view has a
 * different type, so layout and fields must stay in step.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class BrowseActivity_ViewBinding implements Unbinder {
  private BrowseActivity target;

  public BrowseActivity_ViewBinding(BrowseActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so unbind can later clear the fields it filled here.
   */
  public BrowseActivity_ViewBinding(BrowseActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.rcBrowse = Utils.findRequiredViewAsType(source, R.id.rc_browse, "field 'rcBrowse'", LinearRecyclerView.class);
    target.rlBrowse = Utils.findRequiredViewAsType(source, R.id.rl_browse, "field 'rlBrowse'", RefreshLoadMoreLayout.class);
    target.rcLike = Utils.findRequiredViewAsType(source, R.id.rc_like, "field 'rcLike'", LinearRecyclerView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RefreshLoadMoreLayout.class);
    target.llBrowNoData = Utils.findRequiredViewAsType(source, R.id.ll_brow_noData, "field 'llBrowNoData'", LinearLayout.class);
    target.llLikeNoData = Utils.findRequiredViewAsType(source, R.id.ll_like_noData, "field 'llLikeNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException instead of running twice.
    BrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that still touches these fields, such as pending click handlers, gets null.
    target.flBack = null;
    target.tvHistory = null;
    target.llHistory = null;
    target.tvLike = null;
    target.llLike = null;
    target.rcBrowse = null;
    target.rlBrowse = null;
    target.rcLike = null;
    target.rlLike = null;
    target.llBrowNoData = null;
    target.llLikeNoData = null;
  }
}

/*
 * Binds MoreTagDetailActivity's view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup is required and type-checked, so a missing id or a view of
 * another type fails when the binding is built instead of leaving a null field.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsSearchBar;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.google.android.flexbox.FlexboxLayout;

public class MoreTagDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private MoreTagDetailActivity target;

  public MoreTagDetailActivity_ViewBinding(MoreTagDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers everything the
    // activity has set as content.
    this(target, target.getWindow().getDecorView());
  }

  public MoreTagDetailActivity_ViewBinding(MoreTagDetailActivity target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", BackHidingSettingsSearchBar.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", FlexboxLayout.class);
    target.llLess = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'llLess'", FlexboxLayout.class);
    target.lrvMoreDetail = Utils.findRequiredViewAsType(source, R.id.lrvMoreDetail, "field 'lrvMoreDetail'", LinearRecyclerView.class);
    target.recentLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.recentLoadMoreLayout, "field 'recentLoadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    MoreTagDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.llMore = null;
    target.llLess = null;
    target.lrvMoreDetail = null;
    target.recentLoadMoreLayout = null;
  }
}

/*
 * Looks up the eight views that OriginalHotFragment uses, by resource id in the given root view,
 * and assigns them to its fields. unbind sets every one back to null and drops the fragment.
 * Utils.findRequiredViewAsType throws an error naming the field when a view is missing or has
 * another type, so the layout must contain every id listed here.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class OriginalHotFragment_ViewBinding implements Unbinder {
  private OriginalHotFragment target;

  public OriginalHotFragment_ViewBinding(OriginalHotFragment target, View source) {
    this.target = target;

    target.rgRecentlyYearly = Utils.findRequiredViewAsType(source, R.id.rgRecentlyYearly, "field 'rgRecentlyYearly'", RecentlyYearlyTabLayout.class);
    target.lrvHotRecent = Utils.findRequiredViewAsType(source, R.id.lrvHotRecent, "field 'lrvHotRecent'", LinearRecyclerView.class);
    target.recentLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.recentLoadMoreLayout, "field 'recentLoadMoreLayout'", RefreshLoadMoreLayout.class);
    target.lrvHotYear = Utils.findRequiredViewAsType(source, R.id.lrvHotYear, "field 'lrvHotYear'", LinearRecyclerView.class);
    target.yearLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.yearLoadMoreLayout, "field 'yearLoadMoreLayout'", RefreshLoadMoreLayout.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewSwitcher.class);
    // These two are bound as plain RecyclerView, unlike the two LinearRecyclerView lists, and the
    // fragment gives each of them its own staggered grid layout manager.
    target.rcLayoutRecent = Utils.findRequiredViewAsType(source, R.id.rc_layout_recent, "field 'rcLayoutRecent'", RecyclerView.class);
    target.rcLayoutYear = Utils.findRequiredViewAsType(source, R.id.rc_layout_year, "field 'rcLayoutYear'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OriginalHotFragment target = this.target;
    // A second unbind throws, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgRecentlyYearly = null;
    target.lrvHotRecent = null;
    target.recentLoadMoreLayout = null;
    target.lrvHotYear = null;
    target.yearLoadMoreLayout = null;
    target.switcher = null;
    target.rcLayoutRecent = null;
    target.rcLayoutYear = null;
  }
}

package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

import me.jingbin.library.ByRecyclerView;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name only labels that error.
    target.rgRecentlyYearly = Utils.findRequiredViewAsType(source, R.id.rgRecentlyYearly, "field 'rgRecentlyYearly'", RecentlyYearlyTabLayout.class);
    target.lrvHotRecent = Utils.findRequiredViewAsType(source, R.id.lrvHotRecent, "field 'lrvHotRecent'", LinearRecyclerView.class);
    target.recentLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.recentLoadMoreLayout, "field 'recentLoadMoreLayout'", RefreshLoadMoreLayout.class);
    target.lrvHotYear = Utils.findRequiredViewAsType(source, R.id.lrvHotYear, "field 'lrvHotYear'", LinearRecyclerView.class);
    target.yearLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.yearLoadMoreLayout, "field 'yearLoadMoreLayout'", RefreshLoadMoreLayout.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewSwitcher.class);
    target.rcLayoutRecent = Utils.findRequiredViewAsType(source, R.id.rc_layout_recent, "field 'rcLayoutRecent'", ByRecyclerView.class);
    target.rcLayoutYear = Utils.findRequiredViewAsType(source, R.id.rc_layout_year, "field 'rcLayoutYear'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    // A null target means unbind already ran. A second call throws instead of quietly doing
    // nothing.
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

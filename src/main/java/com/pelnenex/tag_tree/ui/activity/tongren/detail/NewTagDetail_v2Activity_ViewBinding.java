package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistory_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTab_v2Layout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagDetailFullNameView;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewTagDetail_v2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private NewTagDetail_v2Activity target;

  /**
   * Searches the window's decor view, so it must run after the content view is set. Otherwise the
   * first lookup throws.
   */
  public NewTagDetail_v2Activity_ViewBinding(NewTagDetail_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are written directly, so they must be non-private and this class must stay in the
   * activity's package. The source can be any view containing these ids.
   */
  public NewTagDetail_v2Activity_ViewBinding(NewTagDetail_v2Activity target, View source) {
    this.target = target;

    // Lookups run in order, and a missing id or wrong type throws an IllegalStateException naming
    // the field. Views bound before the failure stay assigned.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // ivBack is checked against RelativeLayout, not ImageView. The class argument sets the check,
    // so the layout's back element must be a RelativeLayout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tagName, "field 'tvTagName'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tagFullNameView = Utils.findRequiredViewAsType(source, R.id.tagFullNameView, "field 'tagFullNameView'", TagDetailFullNameView.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvUpdateCount = Utils.findRequiredViewAsType(source, R.id.tv_update_count, "field 'tvUpdateCount'", TextView.class);
    target.llCreator = Utils.findRequiredViewAsType(source, R.id.ll_creator, "field 'llCreator'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", NewestHotHistory_v2TabLayout.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.ivDoSomething = Utils.findRequiredViewAsType(source, R.id.iv_doSomething, "field 'ivDoSomething'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // viewpager must be a ViewPagerFixed in the layout, and srl, tabLayout and tabRange must
    // likewise be these exact custom classes or subclasses.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.floatBtn = Utils.findRequiredViewAsType(source, R.id.floatBtn, "field 'floatBtn'", FloatingActionButton.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RefreshLoadMoreLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.tabRange = Utils.findRequiredViewAsType(source, R.id.tab_range, "field 'tabRange'", RecentlyYearlyTab_v2Layout.class);
  }

  @Override
  public void unbind() {
    NewTagDetail_v2Activity target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail at the check above.
    this.target = null;

    // Nulls all 24 fields set in the constructor. A field bound above but missing here would keep
    // its view reachable after unbind.
    target.ivBg = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.llParent = null;
    target.tvTagName = null;
    target.ivCollect = null;
    target.ivFollow = null;
    target.ivMore = null;
    target.tagFullNameView = null;
    target.tvWorksCount = null;
    target.tvLookCount = null;
    target.tvUpdateCount = null;
    target.llCreator = null;
    target.tabLayout = null;
    target.ivHistory = null;
    target.ivDoSomething = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.coordinator = null;
    target.floatBtn = null;
    target.srl = null;
    target.rlParent = null;
    target.tabRange = null;
  }
}

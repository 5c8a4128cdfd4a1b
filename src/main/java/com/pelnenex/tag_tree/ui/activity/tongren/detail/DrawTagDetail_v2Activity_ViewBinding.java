/*
 * Links DrawTagDetail_v2Activity to its layout: the constructor looks up 24 views by resource id
 * and stores each in the activity field of the same name, and unbind clears them. Every lookup is
 * required and typed, so a missing id or a view of another class throws while binding. Several
 * fields use app widgets such as the refresh layout, the two tab layouts and a ViewPagerFixed
 * pager, so the layout's tags must match those classes.
 */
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

public class DrawTagDetail_v2Activity_ViewBinding implements Unbinder {
  private DrawTagDetail_v2Activity target;

  /**
   * Used when binding an activity directly: it searches from the window's decor view, which holds
   * the whole content layout, so setContentView must have run before.
   */
  public DrawTagDetail_v2Activity_ViewBinding(DrawTagDetail_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in field order; the first failing one stops binding and leaves the later
   * fields unset.
   */
  public DrawTagDetail_v2Activity_ViewBinding(DrawTagDetail_v2Activity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is missing or the
    // view has a different type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // ivBack is a RelativeLayout, not an ImageView, so the layout's iv_back must be that container
    // type.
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
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.tabRange = Utils.findRequiredViewAsType(source, R.id.tab_range, "field 'tabRange'", RecentlyYearlyTab_v2Layout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Typed as ViewPagerFixed, so the viewpager id must hold that class, not a plain pager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.floatBtn = Utils.findRequiredViewAsType(source, R.id.floatBtn, "field 'floatBtn'", FloatingActionButton.class);
    // srl is the last binding; unbind below clears the same 24 fields.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    // Copies and nulls target first, so a second unbind finds null and throws instead of clearing
    // twice.
    DrawTagDetail_v2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps this binding from holding the activity's views after
    // unbind.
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
    target.rlParent = null;
    target.tabRange = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.coordinator = null;
    target.floatBtn = null;
    target.srl = null;
  }
}

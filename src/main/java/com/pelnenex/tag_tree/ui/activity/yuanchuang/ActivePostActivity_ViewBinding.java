/*
 * Binds the activity's views for ButterKnife. The constructor finds each view by id under a root
 * view and stores it in the matching activity field, and unbind clears those fields again, once
 * only.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.PostActive_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivePostActivity_ViewBinding implements Unbinder {
  private ActivePostActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public ActivePostActivity_ViewBinding(ActivePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivePostActivity_ViewBinding(ActivePostActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and names the
    // field in its message, so the layout must contain every id listed.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.layHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'layHeader'", RelativeLayout.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PostActive_v2TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.floatBtn = Utils.findRequiredViewAsType(source, R.id.floatBtn, "field 'floatBtn'", FloatingActionButton.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RefreshLoadMoreLayout.class);
    // systemBarView is declared as a plain View, so it is looked up without a type cast.
    target.systemBarView = Utils.findRequiredView(source, R.id.system_bar_view, "field 'systemBarView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivePostActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind finds null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are not held after
    // unbinding.
    target.ivBg = null;
    target.ivType = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.layHeader = null;
    target.flBack = null;
    target.tvParentTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewpager = null;
    target.floatBtn = null;
    target.srl = null;
    target.systemBarView = null;
    target.ivBack = null;
  }
}

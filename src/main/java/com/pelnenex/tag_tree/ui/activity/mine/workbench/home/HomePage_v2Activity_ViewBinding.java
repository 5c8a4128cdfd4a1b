/*
 * Binds the view fields of a HomePage_v2Activity to views found by resource id, and clears them on
 * demand. Construction searches one root view, casts each match to the field's widget class and
 * writes it into the activity. Unbind sets those fields to null and runs only once per binding
 * object. Lookups follow the order of the field list, and the first missing or mistyped view stops
 * binding with an exception.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HomePage_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jingbin.library.ByRecyclerView;

public class HomePage_v2Activity_ViewBinding implements Unbinder {
  private HomePage_v2Activity target;

  /**
   * With only the activity given, the search root is its window's decor view, so the content view
   * must be in place before this runs.
   */
  public HomePage_v2Activity_ViewBinding(HomePage_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is missing
   * under source or when the view has another class; the fields assigned before the failing one
   * stay set.
   */
  public HomePage_v2Activity_ViewBinding(HomePage_v2Activity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.rlComplain = Utils.findRequiredViewAsType(source, R.id.rl_complain, "field 'rlComplain'", RelativeLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlEditMine = Utils.findRequiredViewAsType(source, R.id.rl_edit_mine, "field 'rlEditMine'", RelativeLayout.class);
    // tvName is found under R.id.tv_homepage, not under an id named after the field, so that
    // layout id is the one that must stay in the layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvName'", TextView.class);
    target.ivHy = Utils.findRequiredViewAsType(source, R.id.iv_hy, "field 'ivHy'", ImageView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.llWeibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // rcNotice must be a ByRecyclerView from the me.jingbin library, whereas the three region
    // lists below only need to be a RecyclerView or any subclass of it.
    target.rcNotice = Utils.findRequiredViewAsType(source, R.id.rc_notice, "field 'rcNotice'", ByRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomePage_v2TabLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    target.rcWorkRegion = Utils.findRequiredViewAsType(source, R.id.rc_work_region, "field 'rcWorkRegion'", RecyclerView.class);
    target.rcBookRegion = Utils.findRequiredViewAsType(source, R.id.rc_book_region, "field 'rcBookRegion'", RecyclerView.class);
    target.tvCreateBook = Utils.findRequiredViewAsType(source, R.id.tv_create_book, "field 'tvCreateBook'", TextView.class);
    // rlBook and rlParent are requested as LinearLayout despite their rl prefix, so the views
    // under rl_book and rl_parent have to be LinearLayouts or subclasses of them.
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", LinearLayout.class);
    // viewpager is cast to the app's ViewPagerFixed, so a stock ViewPager under that id would fail
    // the type check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.llCreateDef = Utils.findRequiredViewAsType(source, R.id.ll_create_def, "field 'llCreateDef'", LinearLayout.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // coordinator, srl and appBarLayout are only fetched here as CoordinatorLayout,
    // RefreshLoadMoreLayout and AppBarLayout; the binding sets up none of their behaviour.
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RefreshLoadMoreLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rcPostRegion = Utils.findRequiredViewAsType(source, R.id.rc_post_region, "field 'rcPostRegion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target first and still null the activity's fields;
    // a repeated call throws IllegalStateException.
    HomePage_v2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block all 39 view fields of the activity are null, so any later use of them
    // raises NullPointerException.
    target.ivBg = null;
    target.rlFinish = null;
    target.rlComplain = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlEditMine = null;
    target.tvName = null;
    target.ivHy = null;
    target.tvWeibo = null;
    target.llWeibo = null;
    target.tvFollowCount = null;
    target.tvFansCount = null;
    target.tvCommentCount = null;
    target.tvMsg = null;
    target.ivHide = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvArea = null;
    target.tvOccupation = null;
    target.llEdit = null;
    target.rcNotice = null;
    target.tabLayout = null;
    target.tvMode = null;
    target.llMode = null;
    target.rcWorkRegion = null;
    target.rcBookRegion = null;
    target.tvCreateBook = null;
    target.rlBook = null;
    target.viewpager = null;
    target.llCreateDef = null;
    target.llInterest = null;
    target.llFollow = null;
    target.llComment = null;
    target.coordinator = null;
    target.srl = null;
    target.rlParent = null;
    target.rlPreviewParent = null;
    target.appBarLayout = null;
    target.rcPostRegion = null;
  }
}

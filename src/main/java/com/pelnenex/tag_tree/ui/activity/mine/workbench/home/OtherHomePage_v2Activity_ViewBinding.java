/*
 * Binds the 38 view fields of OtherHomePage_v2Activity to views found by resource id, and clears
 * them again in unbind. The constructor runs each lookup with a type check and assigns the result
 * straight into the activity's field. unbind uses the stored target both to reach the fields and,
 * once it is set to null, to reject a second call.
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

public class OtherHomePage_v2Activity_ViewBinding implements Unbinder {
  private OtherHomePage_v2Activity target;

  /**
   * Searches under the window's decor view, so the activity's content must be set first or the
   * lookups fail.
   */
  public OtherHomePage_v2Activity_ViewBinding(OtherHomePage_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherHomePage_v2Activity_ViewBinding(OtherHomePage_v2Activity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException with
    // the quoted field description in its message, and binding stops at that field.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.rlComplain = Utils.findRequiredViewAsType(source, R.id.rl_complain, "field 'rlComplain'", RelativeLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    // The field tvName is filled from the view with id tv_homepage; the id, not the field name, is
    // what must match the layout.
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
    // rc_notice is looked up as a ByRecyclerView here, while OtherHomePageActivity looks up the
    // same id as a LinearRecyclerView, so each activity's layout must supply at that id a widget
    // that passes its own class check.
    target.rcNotice = Utils.findRequiredViewAsType(source, R.id.rc_notice, "field 'rcNotice'", ByRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomePage_v2TabLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    target.rcWorkRegion = Utils.findRequiredViewAsType(source, R.id.rc_work_region, "field 'rcWorkRegion'", RecyclerView.class);
    target.rcBookRegion = Utils.findRequiredViewAsType(source, R.id.rc_book_region, "field 'rcBookRegion'", RecyclerView.class);
    // rlBook and rlParent are checked as LinearLayout despite the rl prefix, so the layout must
    // hold a LinearLayout or subclass at these ids.
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", LinearLayout.class);
    // ViewPagerFixed comes from the app's utils package; the view at viewpager must be of that
    // class, and a plain ViewPager would fail the check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivLetter = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // appBarLayout and coordinator are both bound, so the layout must contain an AppBarLayout and
    // a CoordinatorLayout at those ids.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
    // srl is checked as a RefreshLoadMoreLayout here but as a SwipeRefreshLayout in
    // OtherFollowActivity's binding, so each activity's layout must supply at that id a widget
    // that passes its own class check.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RefreshLoadMoreLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.rcPostRegion = Utils.findRequiredViewAsType(source, R.id.rc_post_region, "field 'rcPostRegion'", RecyclerView.class);
  }

  /**
   * Single use: after the first call target is null and any later call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    OtherHomePage_v2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 38 fields from the constructor are nulled, in the same order, so the activity keeps no
    // view from this binding once unbound; the two lists must be kept in step.
    target.ivBg = null;
    target.rlFinish = null;
    target.rlComplain = null;
    target.civAvatar = null;
    target.ivBorder = null;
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
    target.rlBook = null;
    target.viewpager = null;
    target.ivFollow = null;
    target.ivLetter = null;
    target.llInterest = null;
    target.llFollow = null;
    target.llComment = null;
    target.appBarLayout = null;
    target.coordinator = null;
    target.rlPreviewParent = null;
    target.srl = null;
    target.rlParent = null;
    target.rcPostRegion = null;
  }
}

/*
 * Binds every view field of a HomePageActivity to the view with the matching resource id, and
 * releases those fields again later. The constructor looks up each id under one root view, casts
 * the match to the requested class and stores it straight into the activity's package-visible
 * fields. The activity can therefore use those fields only after binding has succeeded. Unbind
 * later sets the same fields back to null and can run only once per binding object.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HomePageTabLayout_u2;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind; a null target means unbind has already
 * run.
 */
public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content layout must already be set, or the lookups below fail on the
   * first id they cannot find.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when its id is absent under source or when the view
   * found is not of the requested class, and the quoted field description goes into that message;
   * binding stops at the first failure, so the fields assigned before it stay set.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // Ids are matched exactly as they appear in R, including mixed-case ones such as flBack and
    // civAvatar and the t_followUserCount id; removing an id from the layouts breaks this class at
    // build time, while moving a view out of the window's hierarchy fails at runtime.
    target.flMore = Utils.findRequiredViewAsType(source, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvEditMsg = Utils.findRequiredViewAsType(source, R.id.tv_edit_msg, "field 'tvEditMsg'", TextView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tFollowUserCount = Utils.findRequiredViewAsType(source, R.id.t_followUserCount, "field 'tFollowUserCount'", TextView.class);
    target.tvFansUserCount = Utils.findRequiredViewAsType(source, R.id.tv_fansUserCount, "field 'tvFansUserCount'", TextView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluateCount, "field 'tvEvaluateCount'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.llWb = Utils.findRequiredViewAsType(source, R.id.ll_wb, "field 'llWb'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // tlLayout is a Material TabLayout, while tlHomePage further down is the custom
    // HomePageTabLayout_u2; the class literal passed here decides the cast, so a layout that swaps
    // the two widget types fails at this point.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", TabLayout.class);
    target.tvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    // The grid and linear list fields (rcCollect, rcWorks, rcBookCreate, rcBookCollect, rcNotice,
    // rcLog) are cast to the app's own widget classes, so the layout must declare those classes or
    // a subclass of them, not a plain RecyclerView.
    target.rcCollect = Utils.findRequiredViewAsType(source, R.id.rc_collect, "field 'rcCollect'", GridRecyclerView.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.rcWorks = Utils.findRequiredViewAsType(source, R.id.rc_works, "field 'rcWorks'", GridRecyclerView.class);
    target.tlHomePage = Utils.findRequiredViewAsType(source, R.id.tl_home_page, "field 'tlHomePage'", HomePageTabLayout_u2.class);
    target.llWorkParent = Utils.findRequiredViewAsType(source, R.id.ll_work_parent, "field 'llWorkParent'", LinearLayout.class);
    target.llBookParent = Utils.findRequiredViewAsType(source, R.id.ll_book_parent, "field 'llBookParent'", LinearLayout.class);
    target.rcNotice = Utils.findRequiredViewAsType(source, R.id.rc_notice, "field 'rcNotice'", LinearRecyclerView.class);
    target.llNoticeParent = Utils.findRequiredViewAsType(source, R.id.ll_notice_parent, "field 'llNoticeParent'", LinearLayout.class);
    target.llRegionParent = Utils.findRequiredViewAsType(source, R.id.ll_region_parent, "field 'llRegionParent'", LinearLayout.class);
    // llNoNotice is requested as a RelativeLayout despite its ll prefix, so the view under
    // ll_no_notice has to be a RelativeLayout or a subclass of it; likewise rlLog below must be a
    // RefreshLoadMoreLayout.
    target.llNoNotice = Utils.findRequiredViewAsType(source, R.id.ll_no_notice, "field 'llNoNotice'", RelativeLayout.class);
    target.rcLog = Utils.findRequiredViewAsType(source, R.id.rc_log, "field 'rcLog'", LinearRecyclerView.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rlLog = Utils.findRequiredViewAsType(source, R.id.rl_log, "field 'rlLog'", RefreshLoadMoreLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvCreateBookCount = Utils.findRequiredViewAsType(source, R.id.tv_create_book_count, "field 'tvCreateBookCount'", TextView.class);
    target.rcBookCreate = Utils.findRequiredViewAsType(source, R.id.rc_book_create, "field 'rcBookCreate'", GridRecyclerView.class);
    target.tvBookMore1 = Utils.findRequiredViewAsType(source, R.id.tv_book_more1, "field 'tvBookMore1'", TextView.class);
    target.tvCollectBookCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_book_count, "field 'tvCollectBookCount'", TextView.class);
    target.rcBookCollect = Utils.findRequiredViewAsType(source, R.id.rc_book_collect, "field 'rcBookCollect'", GridRecyclerView.class);
    target.tvBookMore2 = Utils.findRequiredViewAsType(source, R.id.tv_book_more2, "field 'tvBookMore2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity; a second call finds this.target null and throws instead of doing nothing.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field back to null drops the activity's references to its views; any code
    // that touches one of these fields after unbind gets a NullPointerException, so unbind has to
    // come after the last use of them.
    target.flMore = null;
    target.llMsg = null;
    target.ivMore = null;
    target.tvEditMsg = null;
    target.flBack = null;
    target.civAvatar = null;
    target.tFollowUserCount = null;
    target.tvFansUserCount = null;
    target.tvEvaluateCount = null;
    target.llName = null;
    target.tvWeibo = null;
    target.llWb = null;
    target.tvMsg = null;
    target.tlLayout = null;
    target.tvHomepage = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvArea = null;
    target.tvOccupation = null;
    target.ivRight = null;
    target.tvMode = null;
    target.tvCollectCount = null;
    target.rcCollect = null;
    target.tvWorksCount = null;
    target.rcWorks = null;
    target.tlHomePage = null;
    target.llWorkParent = null;
    target.llBookParent = null;
    target.rcNotice = null;
    target.llNoticeParent = null;
    target.llRegionParent = null;
    target.llNoNotice = null;
    target.rcLog = null;
    target.llInterest = null;
    target.llFollow = null;
    target.llComment = null;
    target.rlLog = null;
    target.tvMore = null;
    target.tvMore2 = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvCreateBookCount = null;
    target.rcBookCreate = null;
    target.tvBookMore1 = null;
    target.tvCollectBookCount = null;
    target.rcBookCollect = null;
    target.tvBookMore2 = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}

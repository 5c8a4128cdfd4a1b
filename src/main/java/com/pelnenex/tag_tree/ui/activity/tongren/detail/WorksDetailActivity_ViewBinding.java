/*
 * Connects a WorksDetailActivity to the views of its layout and wires its click handling,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * under one root view, casts it to the declared type of the matching field, and stores it on the
 * activity. Six views send their clicks through debouncing listeners to the activity's single
 * onClick method. The binding keeps its own handles to those six views so that unbind can later
 * detach their listeners and null every field it set, which can happen only once per binding.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTagsView;
import com.pelnenex.tag_tree.ui.widget.FlexboxRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HtmlTextView;
import com.pelnenex.tag_tree.ui.widget.LeaveMessageBar;
import com.pelnenex.tag_tree.ui.widget.LeaveMessageImageBar;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.google.android.material.navigation.NavigationView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity plus one handle per click-wired view; the activity handle doubles as
 * the "still bound" flag checked by unbind.
 */
public class WorksDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first, so a second call is
   * rejected instead of repeating the teardown.
   */
  private WorksDetailActivity target;

  /**
   * These View fields exist only so unbind can reach the views whose listeners were set here,
   * without going back through the activity's fields.
   */
  private View catalogView;

  private View llCenterLastView;

  private View llCenterNextView;

  private View llFirstNextView;

  private View llLastLastView;

  /**
   * flBack has no field on the activity, so this handle is the only reference that lets unbind
   * clear its listener.
   */
  private View flBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing.
   */
  public WorksDetailActivity_ViewBinding(WorksDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException naming the
   * field when an id is missing under source or the view has the wrong type, so a layout lacking
   * any of these ids fails at bind time rather than later with a null field.
   */
  public WorksDetailActivity_ViewBinding(final WorksDetailActivity target, View source) {
    this.target = target;

    // The quoted description is used only to build that error message, so it names the activity
    // field being filled.
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.authorHead, "field 'authorHead'", CircleImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.authorName, "field 'authorName'", CheckedTextView.class);
    target.evaluateCount = Utils.findRequiredViewAsType(source, R.id.evaluateCount, "field 'evaluateCount'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
    target.tv_worksNo = Utils.findRequiredViewAsType(source, R.id.worksNo, "field 'tv_worksNo'", TextView.class);
    target.worksTitle2 = Utils.findRequiredViewAsType(source, R.id.worksTitle2, "field 'worksTitle2'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.authorWord = Utils.findRequiredViewAsType(source, R.id.authorWord, "field 'authorWord'", HtmlTextView.class);
    target.browseCount = Utils.findRequiredViewAsType(source, R.id.browseCount, "field 'browseCount'", TextView.class);
    target.heatCount = Utils.findRequiredViewAsType(source, R.id.heatCount, "field 'heatCount'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.shareCount, "field 'shareCount'", TextView.class);
    target.bottleCapCount = Utils.findRequiredViewAsType(source, R.id.bottleCapCount, "field 'bottleCapCount'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LeavingMessageCommentTabLayout.class);
    target.frvWorkTag = Utils.findRequiredViewAsType(source, R.id.frvWorkTag, "field 'frvWorkTag'", FlexboxRecyclerView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", TagTreeWebView.class);
    target.lrvImage = Utils.findRequiredViewAsType(source, R.id.lrvImage, "field 'lrvImage'", LinearRecyclerView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTagsView.class);
    // Catalog is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept uncast for the listener; the description names both uses.
    View view = Utils.findRequiredView(source, R.id.catalog, "field 'tv_catalog' and method 'onClick'");
    target.tv_catalog = Utils.castView(view, R.id.catalog, "field 'tv_catalog'", TextView.class);
    catalogView = view;
    // DebouncingOnClickListener from ButterKnife drops further clicks that arrive before the main
    // thread re-enables clicking, which blocks double-taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so that method must tell the sources apart by
        // the clicked view, e.g. by its id.
        target.onClick(p0);
      }
    });
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leaveMessageBar = Utils.findRequiredViewAsType(source, R.id.leaveMessageBar, "field 'leaveMessageBar'", LeaveMessageBar.class);
    target.llShareCapLikeStar = Utils.findRequiredViewAsType(source, R.id.llShareCapLikeStar, "field 'llShareCapLikeStar'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", LinearLayout.class);
    target.ivGiveCap2 = Utils.findRequiredViewAsType(source, R.id.ivGiveCap2, "field 'ivGiveCap2'", ImageView.class);
    target.ivLike2 = Utils.findRequiredViewAsType(source, R.id.ivLike2, "field 'ivLike2'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStar2'", LinearLayout.class);
    target.vp2LeavingMessageComment = Utils.findRequiredViewAsType(source, R.id.vp2LeavingMessageComment, "field 'vp2LeavingMessageComment'", ViewPager2.class);
    target.llWarn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'llWarn'", LinearLayout.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tvStarCount, "field 'tvStarCount'", TextView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.leaveMessageImgBar = Utils.findRequiredViewAsType(source, R.id.leaveMessageImgBar, "field 'leaveMessageImgBar'", LeaveMessageImageBar.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.llParent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent2, "field 'llParent2'", LinearLayout.class);
    target.llParent3 = Utils.findRequiredViewAsType(source, R.id.ll_parent3, "field 'llParent3'", LinearLayout.class);
    target.llCenterParent = Utils.findRequiredViewAsType(source, R.id.ll_center_parent, "field 'llCenterParent'", LinearLayout.class);
    target.llFirstParent = Utils.findRequiredViewAsType(source, R.id.ll_first_parent, "field 'llFirstParent'", LinearLayout.class);
    target.llLastParent = Utils.findRequiredViewAsType(source, R.id.ll_last_parent, "field 'llLastParent'", LinearLayout.class);
    // The local variable view is reused for each click-wired lookup; each listener receives the
    // clicked view as its argument, so reuse does not change which view reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_center_last, "field 'llCenterLast' and method 'onClick'");
    target.llCenterLast = Utils.castView(view, R.id.ll_center_last, "field 'llCenterLast'", LinearLayout.class);
    llCenterLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_next, "field 'llCenterNext' and method 'onClick'");
    target.llCenterNext = Utils.castView(view, R.id.ll_center_next, "field 'llCenterNext'", LinearLayout.class);
    llCenterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_next, "field 'llFirstNext' and method 'onClick'");
    target.llFirstNext = Utils.castView(view, R.id.ll_first_next, "field 'llFirstNext'", LinearLayout.class);
    llFirstNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_last_last, "field 'llLastLast' and method 'onClick'");
    target.llLastLast = Utils.castView(view, R.id.ll_last_last, "field 'llLastLast'", LinearLayout.class);
    llLastLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is wired for flBack; the description says "method 'onClick'" because no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this at most once, after construction, typically when the activity's views are no longer
   * needed; it reverses every assignment the constructor made.
   */
  @Override
  public void unbind() {
    WorksDetailActivity target = this.target;
    // A second call throws here, because the first call set target to null before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be garbage collected even if the activity object
    // itself lives on.
    target.worksTitle = null;
    target.authorHead = null;
    target.authorName = null;
    target.evaluateCount = null;
    target.warning = null;
    target.tv_worksNo = null;
    target.worksTitle2 = null;
    target.summary = null;
    target.authorWord = null;
    target.browseCount = null;
    target.heatCount = null;
    target.createTime = null;
    target.shareCount = null;
    target.bottleCapCount = null;
    target.likeCount = null;
    target.tabLayout = null;
    target.frvWorkTag = null;
    target.tvExpandCollapse = null;
    target.ivFollow = null;
    target.ivMore = null;
    target.wvContent = null;
    target.lrvImage = null;
    target.commentTagsView = null;
    target.tv_catalog = null;
    target.navView = null;
    target.drawerLayout = null;
    target.leaveMessageBar = null;
    target.llShareCapLikeStar = null;
    target.ivShare = null;
    target.ivGiveCap2 = null;
    target.ivLike2 = null;
    target.ivStar2 = null;
    target.vp2LeavingMessageComment = null;
    target.llWarn = null;
    target.llAuthor = null;
    target.llComment = null;
    // This field was found without a cast, but it is cleared the same way as the others.
    target.view = null;
    target.tvStarCount = null;
    target.nested = null;
    target.rlParent = null;
    target.leaveMessageImgBar = null;
    target.llParent = null;
    target.ivBorder = null;
    target.seekbar = null;
    target.llParent2 = null;
    target.llParent3 = null;
    target.llCenterParent = null;
    target.llFirstParent = null;
    target.llLastParent = null;
    target.llCenterLast = null;
    target.llCenterNext = null;
    target.llFirstNext = null;
    target.llLastLast = null;

    // The anonymous listeners capture the activity through the final target parameter, so leaving
    // them on the views would keep the activity reachable from its views; clearing each listener
    // before dropping the handle breaks that link.
    catalogView.setOnClickListener(null);
    catalogView = null;
    llCenterLastView.setOnClickListener(null);
    llCenterLastView = null;
    llCenterNextView.setOnClickListener(null);
    llCenterNextView = null;
    llFirstNextView.setOnClickListener(null);
    llFirstNextView = null;
    llLastLastView.setOnClickListener(null);
    llLastLastView = null;
    // Cleared last, like the others, through the handle field, since the activity holds no
    // reference to the flBack view.
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}

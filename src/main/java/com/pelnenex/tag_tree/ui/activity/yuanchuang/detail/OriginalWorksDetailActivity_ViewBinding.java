/*
 * Looks up the views of the works-detail screen under a root view, stores each in a field of the
 * activity, and attaches click listeners to six of them that all forward to the activity's
 * onClick(View). unbind reverses both steps: it nulls the activity's view fields, then detaches
 * the listeners through views kept in this object. Because one onClick serves every listener, the
 * activity has to tell clicks apart by the view it receives. The one-argument constructor searches
 * the window's decor view, so it must run once the layout is set.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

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

public class OriginalWorksDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value makes a second unbind throw IllegalStateException.
   */
  private OriginalWorksDetailActivity target;

  /**
   * Views with listeners are also kept here, because unbind nulls the activity's fields first and
   * still needs these views afterwards to remove the listeners.
   */
  private View catalogClickView;

  private View llCenterLastClickView;

  private View llCenterNextClickView;

  private View llFirstNextClickView;

  private View llLastLastClickView;

  /**
   * The flBack view is not stored in any activity field, so this is the only reference used to
   * detach its listener.
   */
  private View flBackClickView;

  public OriginalWorksDetailActivity_ViewBinding(OriginalWorksDetailActivity target) {
    // Uses the decor view as root, so lookups cover the whole window, including the drawer and
    // navigation view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; they keep calling that
   * activity until unbind removes them.
   */
  public OriginalWorksDetailActivity_ViewBinding(final OriginalWorksDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that gets both a field and a listener.
    View view;
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.authorHead, "field 'authorHead'", CircleImageView.class);
    // The class passed must match the layout's view; authorName is bound as a CheckedTextView, and
    // a mismatch throws IllegalStateException when the binding is built.
    target.authorName = Utils.findRequiredViewAsType(source, R.id.authorName, "field 'authorName'", CheckedTextView.class);
    target.evaluateCount = Utils.findRequiredViewAsType(source, R.id.evaluateCount, "field 'evaluateCount'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
    // Here the field name tv_worksNo differs from the id worksNo, so renaming either one means
    // editing this line too.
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
    // Looked up untyped first so the same view can be both cast into tv_catalog and given a
    // listener; the description names the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.catalog, "field 'tv_catalog' and method 'onClick'");
    target.tv_catalog = Utils.castView(view, R.id.catalog, "field 'tv_catalog'", TextView.class);
    catalogClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until it is re-enabled on a later
    // main-thread pass, and that switch is shared by every such listener, so a second quick tap,
    // even on another of these views, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which is how the shared onClick tells catalog apart from the
        // other buttons.
        target.onClick(p0);
      }
    });
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leaveMessageBar = Utils.findRequiredViewAsType(source, R.id.leaveMessageBar, "field 'leaveMessageBar'", LeaveMessageBar.class);
    target.llShareCapLikeStar = Utils.findRequiredViewAsType(source, R.id.llShareCapLikeStar, "field 'llShareCapLikeStar'", LinearLayout.class);
    // ivShare and ivStar2 are bound as LinearLayout, not ImageView; the class here follows the
    // layout, so changing either requires changing the other.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", LinearLayout.class);
    target.ivGiveCap2 = Utils.findRequiredViewAsType(source, R.id.ivGiveCap2, "field 'ivGiveCap2'", ImageView.class);
    target.ivLike2 = Utils.findRequiredViewAsType(source, R.id.ivLike2, "field 'ivLike2'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStar2'", LinearLayout.class);
    target.vp2LeavingMessageComment = Utils.findRequiredViewAsType(source, R.id.vp2LeavingMessageComment, "field 'vp2LeavingMessageComment'", ViewPager2.class);
    target.llWarn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'llWarn'", LinearLayout.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Bound as a plain View with no class check, so any view class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tvStarCount, "field 'tvStarCount'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.leaveMessageImgBar = Utils.findRequiredViewAsType(source, R.id.leaveMessageImgBar, "field 'leaveMessageImgBar'", LeaveMessageImageBar.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    // VerticalSeekBar comes from an external library; the layout must use this class or a
    // subclass, or the cast fails.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.llParent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent2, "field 'llParent2'", LinearLayout.class);
    target.llParent3 = Utils.findRequiredViewAsType(source, R.id.ll_parent3, "field 'llParent3'", LinearLayout.class);
    target.llCenterParent = Utils.findRequiredViewAsType(source, R.id.ll_center_parent, "field 'llCenterParent'", LinearLayout.class);
    target.llFirstParent = Utils.findRequiredViewAsType(source, R.id.ll_first_parent, "field 'llFirstParent'", LinearLayout.class);
    target.llLastParent = Utils.findRequiredViewAsType(source, R.id.ll_last_parent, "field 'llLastParent'", LinearLayout.class);
    // The four navigation containers from here on follow the catalog pattern: one lookup, a cast
    // into the field, a saved reference, and a listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ll_center_last, "field 'llCenterLast' and method 'onClick'");
    target.llCenterLast = Utils.castView(view, R.id.ll_center_last, "field 'llCenterLast'", LinearLayout.class);
    llCenterLastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_next, "field 'llCenterNext' and method 'onClick'");
    target.llCenterNext = Utils.castView(view, R.id.ll_center_next, "field 'llCenterNext'", LinearLayout.class);
    llCenterNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_next, "field 'llFirstNext' and method 'onClick'");
    target.llFirstNext = Utils.castView(view, R.id.ll_first_next, "field 'llFirstNext'", LinearLayout.class);
    llFirstNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_last_last, "field 'llLastLast' and method 'onClick'");
    target.llLastLast = Utils.castView(view, R.id.ll_last_last, "field 'llLastLast'", LinearLayout.class);
    llLastLastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flBack gets only a listener: no activity field is assigned, so the view is reachable only
    // through flBackClickView.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'onClick'");
    flBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OriginalWorksDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any work, so a repeated unbind throws at the guard instead of reaching the
    // click views below, which are null after the first call.
    this.target = null;

    // Nulls every view field the constructor assigned, including tv_catalog and the four
    // navigation containers, whose listeners are still attached at this point.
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
    target.view = null;
    target.tvStarCount = null;
    target.llParent = null;
    target.nested = null;
    target.rlParent = null;
    target.leaveMessageImgBar = null;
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

    // Listeners are removed through the saved views, since the activity fields are already null;
    // left attached, they would keep the captured activity reachable from its views and could call
    // onClick after unbind.
    catalogClickView.setOnClickListener(null);
    catalogClickView = null;
    llCenterLastClickView.setOnClickListener(null);
    llCenterLastClickView = null;
    llCenterNextClickView.setOnClickListener(null);
    llCenterNextClickView = null;
    llFirstNextClickView.setOnClickListener(null);
    llFirstNextClickView = null;
    llLastLastClickView.setOnClickListener(null);
    llLastLastClickView = null;
    flBackClickView.setOnClickListener(null);
    flBackClickView = null;
  }
}

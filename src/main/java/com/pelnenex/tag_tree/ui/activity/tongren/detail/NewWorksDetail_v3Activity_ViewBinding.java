/*
 * Binds the views of the works detail layout to fields of the activity and later clears them
 * again. The one-argument constructor takes the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor finds each view by resource id under the
 * root, checks its class and stores it in the matching activity field. unbind() marks the binding
 * as spent and then nulls those same fields, so it works once per binding. Lookups need the layout
 * already attached under the root, or the first missing id fails.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.HtmlTextView;
import com.pelnenex.tag_tree.ui.widget.LeaveImageMessage_v2Bar;
import com.pelnenex.tag_tree.ui.widget.LeaveMessage_v2Bar;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.navigation.NavigationView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewWorksDetail_v3Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private NewWorksDetail_v3Activity target;

  /**
   * The decor view is the top of the activity's window hierarchy, so every id below can be found
   * there once the content view has been set.
   */
  public NewWorksDetail_v3Activity_ViewBinding(NewWorksDetail_v3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up one id under source and casts the view to the given
   * class. If the view is missing or has another type, ButterKnife throws an IllegalStateException
   * whose message includes the description string. A layout that drops or retypes any of these ids
   * therefore fails here, at binding time, instead of leaving a null field for later. The lookups
   * do not depend on each other, so their order does not matter.
   */
  public NewWorksDetail_v3Activity_ViewBinding(NewWorksDetail_v3Activity target, View source) {
    // Kept so unbind() can later reach the same activity whose fields are assigned below.
    this.target = target;

    // The description string carries the field name, not the id name, so an error for
    // R.id.tv_collection_title on the next line reports field 'tvCollectionTitle'.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'tvCollectionTitle'", TextView.class);
    target.ivCatalog = Utils.findRequiredViewAsType(source, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.authorHead, "field 'authorHead'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvWorkPos = Utils.findRequiredViewAsType(source, R.id.tv_work_pos, "field 'tvWorkPos'", TextView.class);
    target.llWorkPos = Utils.findRequiredViewAsType(source, R.id.ll_work_pos, "field 'llWorkPos'", LinearLayout.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llCopyrightTop = Utils.findRequiredViewAsType(source, R.id.ll_copyright_top, "field 'llCopyrightTop'", LinearLayout.class);
    target.tvFtNo = Utils.findRequiredViewAsType(source, R.id.tv_ftNo, "field 'tvFtNo'", TextView.class);
    target.ivFtNo = Utils.findRequiredViewAsType(source, R.id.iv_ftNo, "field 'ivFtNo'", ImageView.class);
    target.llCopyFtNo = Utils.findRequiredViewAsType(source, R.id.ll_copy_ftNo, "field 'llCopyFtNo'", LinearLayout.class);
    target.evaluateCount = Utils.findRequiredViewAsType(source, R.id.evaluateCount, "field 'evaluateCount'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTags_v2View.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // rcTag is checked as a FlexboxLayout; the class argument, not the field's prefix, sets the
    // type that must match the layout.
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexboxLayout.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_Synopsis, "field 'tvSynopsis'", TextView.class);
    target.llSynopsisParent = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_parent, "field 'llSynopsisParent'", LinearLayout.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    target.llWarnParent = Utils.findRequiredViewAsType(source, R.id.ll_warn_parent, "field 'llWarnParent'", LinearLayout.class);
    target.llSynopsisWarnParent = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_warn_parent, "field 'llSynopsisWarnParent'", LinearLayout.class);
    // tvContent is bound as a TagTreeWebView, so the layout must declare this id with that widget
    // type even though the field name starts with tv.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TagTreeWebView.class);
    // rcImg must be a LinearRecyclerView in the layout; a plain RecyclerView under this id would
    // fail the type check.
    target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", LinearRecyclerView.class);
    target.tvImgSum = Utils.findRequiredViewAsType(source, R.id.tv_img_sum, "field 'tvImgSum'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    // tvWord must be an HtmlTextView; a plain TextView under R.id.tv_word would not pass the cast.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", HtmlTextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.llWordParent = Utils.findRequiredViewAsType(source, R.id.ll_word_parent, "field 'llWordParent'", LinearLayout.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.llCata = Utils.findRequiredViewAsType(source, R.id.ll_cata, "field 'llCata'", LinearLayout.class);
    // cbLast and cbNext are both DefaultCheckBox widgets, bound separately from their LinearLayout
    // rows llLast and llNext.
    target.cbLast = Utils.findRequiredViewAsType(source, R.id.cb_last, "field 'cbLast'", DefaultCheckBox.class);
    target.llLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'llLast'", LinearLayout.class);
    target.cbNext = Utils.findRequiredViewAsType(source, R.id.cb_next, "field 'cbNext'", DefaultCheckBox.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.llCataParent = Utils.findRequiredViewAsType(source, R.id.ll_cata_parent, "field 'llCataParent'", LinearLayout.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.ivCap = Utils.findRequiredViewAsType(source, R.id.iv_cap, "field 'ivCap'", ImageView.class);
    target.tvCap = Utils.findRequiredViewAsType(source, R.id.tv_cap, "field 'tvCap'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llStarLikeCapShare = Utils.findRequiredViewAsType(source, R.id.ll_star_like_cap_share, "field 'llStarLikeCapShare'", LinearLayout.class);
    // The tab layout and the ViewPager2 on the next line are only looked up here; this class does
    // not connect them to each other.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LeavingMessageComment_v2TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llParent3 = Utils.findRequiredViewAsType(source, R.id.ll_parent3, "field 'llParent3'", LinearLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.leaveMessageBar = Utils.findRequiredViewAsType(source, R.id.leaveMessageBar, "field 'leaveMessageBar'", LeaveMessage_v2Bar.class);
    // Here the field name and the id differ in word order (leaveMessageImgBar vs
    // leaveImageMessageBar), so renaming one side means updating both this line and the matching
    // line in unbind().
    target.leaveMessageImgBar = Utils.findRequiredViewAsType(source, R.id.leaveImageMessageBar, "field 'leaveMessageImgBar'", LeaveImageMessage_v2Bar.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.layoutWorkParent = Utils.findRequiredViewAsType(source, R.id.layout_work_parent, "field 'layoutWorkParent'", LinearLayout.class);
    // navView and drawerLayout are found under the same root as every other view, so both must
    // live in this activity's layout.
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  /**
   * Releases the view references so the activity no longer holds them; it must be called at most
   * once per binding object.
   */
  @Override
  public void unbind() {
    // A local copy lets the fields still be cleared after this.target is set to null.
    NewWorksDetail_v3Activity target = this.target;
    // A second unbind() call gets here with target already null and throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held activity first marks the binding as spent before any field is touched.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // the constructor but not to this list would keep its view referenced after unbind().
    target.flBack = null;
    target.tvCollectionTitle = null;
    target.ivCatalog = null;
    target.rlTitle = null;
    target.authorHead = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvCreatetime = null;
    target.ivFollow = null;
    target.ivShare = null;
    target.tvCollect = null;
    target.tvWorkPos = null;
    target.llWorkPos = null;
    target.llCollectParent = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.llCopyrightTop = null;
    target.tvFtNo = null;
    target.ivFtNo = null;
    target.llCopyFtNo = null;
    target.evaluateCount = null;
    target.commentTagsView = null;
    target.llComment = null;
    target.rcTag = null;
    target.tvSynopsis = null;
    target.llSynopsisParent = null;
    target.tvWarn = null;
    target.llWarnParent = null;
    target.llSynopsisWarnParent = null;
    target.tvContent = null;
    target.rcImg = null;
    target.tvImgSum = null;
    target.llImgParent = null;
    target.tvWord = null;
    target.tvExpand = null;
    target.llWordParent = null;
    target.tvCopyright = null;
    target.llCata = null;
    target.cbLast = null;
    target.llLast = null;
    target.cbNext = null;
    target.tvNext = null;
    target.llNext = null;
    target.llCataParent = null;
    target.tvReadCount = null;
    target.tvHotCount = null;
    target.tvUpdatetime = null;
    target.ivStar = null;
    target.tvStar = null;
    target.ivLike = null;
    target.tvLike = null;
    target.ivCap = null;
    target.tvCap = null;
    target.llShare = null;
    target.llStarLikeCapShare = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llParent = null;
    target.llParent3 = null;
    target.nested = null;
    target.leaveMessageBar = null;
    target.leaveMessageImgBar = null;
    target.seekbar = null;
    target.layoutWorkParent = null;
    target.navView = null;
    target.drawerLayout = null;
  }
}

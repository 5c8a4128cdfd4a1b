/*
 * Binds the views of an activity's detail layout to that activity's fields, and releases them
 * again. The constructor finds each view by its resource id under a source view, checks its type
 * and stores it in the matching field of the target. unbind later sets every one of those fields
 * back to null. The binding keeps its target between the two calls, so unbind must follow
 * construction and works once per binding object. Every lookup is required, so the layout must
 * contain every id listed here.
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

/**
 * The activity keeps this object as an Unbinder. Its only state is the target reference, which is
 * non-null from construction until the first unbind.
 */
public class NewWorksDetail_v2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value is how a second unbind
   * call is detected.
   */
  private NewWorksDetail_v2Activity target;

  /**
   * Shorter form for an activity whose content is already set: it searches the whole window.
   */
  public NewWorksDetail_v2Activity_ViewBinding(NewWorksDetail_v2Activity target) {
    // The decor view is the root of the window, so every view added through setContentView lies
    // beneath it and the lookups below can reach it. If the content is not set yet, the first
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same field mapping can run against a view other than the window,
   * as long as every id below exists beneath it.
   */
  public NewWorksDetail_v2Activity_ViewBinding(NewWorksDetail_v2Activity target, View source) {
    // Stored before any lookup so that unbind knows which activity to clear. If a lookup throws,
    // construction fails and no Unbinder is returned.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the quoted field in
    // two cases: the id is not found under source, or the view found is not an instance of the
    // given class. A layout change that drops or retypes a view therefore fails here instead of at
    // first use.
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
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexboxLayout.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_Synopsis, "field 'tvSynopsis'", TextView.class);
    target.llSynopsisParent = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_parent, "field 'llSynopsisParent'", LinearLayout.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    target.llWarnParent = Utils.findRequiredViewAsType(source, R.id.ll_warn_parent, "field 'llWarnParent'", LinearLayout.class);
    target.llSynopsisWarnParent = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_warn_parent, "field 'llSynopsisWarnParent'", LinearLayout.class);
    // The layout element with id tv_content must be a TagTreeWebView or a subclass of it. A plain
    // TextView there would make this lookup throw.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TagTreeWebView.class);
    target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", LinearRecyclerView.class);
    target.tvImgSum = Utils.findRequiredViewAsType(source, R.id.tv_img_sum, "field 'tvImgSum'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    // Likewise, tv_word must be an HtmlTextView or a subclass of it. Because the type check
    // accepts subclasses, only a view outside that hierarchy fails.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", HtmlTextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.llWordParent = Utils.findRequiredViewAsType(source, R.id.ll_word_parent, "field 'llWordParent'", LinearLayout.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.llCata = Utils.findRequiredViewAsType(source, R.id.ll_cata, "field 'llCata'", LinearLayout.class);
    // Both check boxes are bound as DefaultCheckBox, so cb_last and cb_next must be declared with
    // that widget in the layout.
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
    // The tab layout and the ViewPager2 are bound as separate fields. Any linking of the two is
    // left to the activity after binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LeavingMessageComment_v2TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llParent3 = Utils.findRequiredViewAsType(source, R.id.ll_parent3, "field 'llParent3'", LinearLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.leaveMessageBar = Utils.findRequiredViewAsType(source, R.id.leaveMessageBar, "field 'leaveMessageBar'", LeaveMessage_v2Bar.class);
    // Here the field name and the id differ: the field leaveMessageImgBar receives the view with
    // id leaveImageMessageBar. The error text names the field, not the id.
    target.leaveMessageImgBar = Utils.findRequiredViewAsType(source, R.id.leaveImageMessageBar, "field 'leaveMessageImgBar'", LeaveImageMessage_v2Bar.class);
    // VerticalSeekBar comes from an external widget library, so the layout must use that exact
    // class, or a subclass, for the seekbar id.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.layoutWorkParent = Utils.findRequiredViewAsType(source, R.id.layout_work_parent, "field 'layoutWorkParent'", LinearLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    // Lookups run top to bottom and stop at the first failure. With a broken layout, only the
    // earliest missing or mistyped view is reported.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  /**
   * Called by the activity when its views go away. Afterwards the activity's view fields are all
   * null and must not be dereferenced until a new binding is created.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the captured activity's fields
    // stay reachable below.
    NewWorksDetail_v2Activity target = this.target;
    // Guards against a double unbind: the second call finds target already null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity stops holding views of a
    // layout that is being torn down. A field added to the constructor needs a matching line in
    // this list.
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
    // Last of the fields, in the same order as the constructor. The binding now holds no
    // references and cannot be reused.
    target.drawerLayout = null;
  }
}

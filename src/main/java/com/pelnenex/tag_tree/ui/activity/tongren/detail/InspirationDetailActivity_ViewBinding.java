/*
 * Binds the views of InspirationDetailActivity's layout to that activity's fields and later clears
 * them. The constructor looks up each view by resource id under a root view, checks it against the
 * declared class, and stores it in a field of the target. unbind nulls the same fields and drops
 * the target. The target reference is the only state, so the binding must be created after the
 * layout is in place and unbound at most once.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.PostComment_v2Bar;
import com.pelnenex.tag_tree.ui.widget.Post_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class InspirationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null here to detect a second call.
   */
  private InspirationDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view. Before that, the first required lookup finds nothing and throws.
   */
  public InspirationDetailActivity_ViewBinding(InspirationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains these ids. The target's fields are assigned directly,
   * so they cannot be private and this class must stay in the activity's package.
   */
  public InspirationDetailActivity_ViewBinding(InspirationDetailActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first missing id or wrong type throws an
    // IllegalStateException that names the field. Fields bound before the failure keep their
    // views.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvPostType'", TextView.class);
    target.tvCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'tvCollectionTitle'", TextView.class);
    target.ivCatalog = Utils.findRequiredViewAsType(source, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.authorHead, "field 'authorHead'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field is named tv1 and is bound to id tv1 as a plain TextView.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llCopyrightTop = Utils.findRequiredViewAsType(source, R.id.ll_copyright_top, "field 'llCopyrightTop'", LinearLayout.class);
    target.tvFtNo = Utils.findRequiredViewAsType(source, R.id.tv_ftNo, "field 'tvFtNo'", TextView.class);
    target.ivFtNo = Utils.findRequiredViewAsType(source, R.id.iv_ftNo, "field 'ivFtNo'", ImageView.class);
    target.llCopyFtNo = Utils.findRequiredViewAsType(source, R.id.ll_copy_ftNo, "field 'llCopyFtNo'", LinearLayout.class);
    // Despite its name, tvContent is checked against TagTreeWebView. The class argument decides
    // the check, so a TextView with this id would fail here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TagTreeWebView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.rlStarLikeShare = Utils.findRequiredViewAsType(source, R.id.rl_star_like_share, "field 'rlStarLikeShare'", RelativeLayout.class);
    // The layout must declare these exact custom classes (or subclasses) for tabLayout, viewpager,
    // postBar and seekbar, or the type check throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", Post_v2TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llParent3 = Utils.findRequiredViewAsType(source, R.id.ll_parent3, "field 'llParent3'", LinearLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.postBar = Utils.findRequiredViewAsType(source, R.id.postBar, "field 'postBar'", PostComment_v2Bar.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.layoutWorkParent = Utils.findRequiredViewAsType(source, R.id.layout_work_parent, "field 'layoutWorkParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspirationDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind call fails fast.
    this.target = null;

    // All 33 fields set in the constructor are nulled here. A field added above but not here would
    // keep its view reachable from the activity after unbind.
    target.flBack = null;
    target.tvPostType = null;
    target.tvCollectionTitle = null;
    target.ivCatalog = null;
    target.rlTitle = null;
    target.authorHead = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvCreatetime = null;
    target.ivFollow = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.llCopyrightTop = null;
    target.tvFtNo = null;
    target.ivFtNo = null;
    target.llCopyFtNo = null;
    target.tvContent = null;
    target.tvCopyright = null;
    target.ivStar = null;
    target.tvStar = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llShare = null;
    target.rlStarLikeShare = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llParent = null;
    target.llParent3 = null;
    target.nested = null;
    target.postBar = null;
    target.seekbar = null;
    target.layoutWorkParent = null;
  }
}

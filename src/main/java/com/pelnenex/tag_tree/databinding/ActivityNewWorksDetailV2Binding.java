/*
 * Gives typed access to the 49 views of the activity_new_works_detail_v2 layout that carry an id,
 * each through its own final field, so callers do not look views up by id. The inflate overloads
 * build the view tree from that layout, and the bind overloads wrap a view already inflated from
 * it. Every overload ends in a ViewDataBinding helper, which creates the concrete subclass and
 * passes each view to the protected constructor for storing. Nothing here writes to the views:
 * callers set text, listeners and adapters through the fields themselves.
 */
package com.pelnenex.tag_tree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.HtmlTextView;
import com.pelnenex.tag_tree.ui.widget.JudgeNestedScrollView;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declared abstract: instances come from a subclass such as ActivityNewWorksDetailV2BindingImpl,
 * whose constructor supplies the views. The root LinearLayout has no field here and is reached
 * through getRoot().
 */
public abstract class ActivityNewWorksDetailV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor, from the view the
   * subclass found for the matching id. For example, authorHead receives the CircleImageView
   * stored under R.id.authorHead.
   */
  @NonNull
  public final CircleImageView authorHead;

  @NonNull
  public final CommentTags_v2View commentTagsView;

  @NonNull
  public final TextView evaluateCount;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivCap;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFtNo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCopyFtNo;

  @NonNull
  public final LinearLayout llCopyrightTop;

  @NonNull
  public final LinearLayout llImgParent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStarLikeCapShare;

  @NonNull
  public final LinearLayout llSynopsisParent;

  @NonNull
  public final LinearLayout llSynopsisWarnParent;

  @NonNull
  public final LinearLayout llWarnParent;

  @NonNull
  public final LinearLayout llWordParent;

  @NonNull
  public final LinearRecyclerView rcImg;

  /**
   * rcTag holds a FlexboxLayout, a ViewGroup that wraps its children onto new lines, so its
   * content is added as child views and not through an adapter.
   */
  @NonNull
  public final FlexboxLayout rcTag;

  @NonNull
  public final RefreshLoadMoreLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final LeavingMessageComment_v2TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TagTreeWebView tvContent;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFtNo;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvImgSum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatetime;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final HtmlTextView tvWord;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Arguments arrive in field-declaration order, not in slot order. A subclass must cast each view
   * to the declared type of its position, and a mismatch throws ClassCastException before this
   * body runs.
   */
  protected ActivityNewWorksDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView authorHead, CommentTags_v2View commentTagsView, TextView evaluateCount,
      FrameLayout flBack, ImageView ivBorder, ImageView ivCap, ImageView ivCatalog, ImageView ivFollow,
      ImageView ivFtNo, ImageView ivLike, ImageView ivShare, ImageView ivStar, LinearLayout llComment,
      LinearLayout llCopyFtNo, LinearLayout llCopyrightTop, LinearLayout llImgParent, LinearLayout llShare,
      LinearLayout llStarLikeCapShare, LinearLayout llSynopsisParent, LinearLayout llSynopsisWarnParent,
      LinearLayout llWarnParent, LinearLayout llWordParent, LinearRecyclerView rcImg, FlexboxLayout rcTag,
      RefreshLoadMoreLayout refreshLayout, RelativeLayout rlHead, JudgeNestedScrollView scrollView,
      LeavingMessageComment_v2TabLayout tabLayout, TextView tv1, TextView tvCap, TextView tvCollect,
      TextView tvCollectionTitle, TagTreeWebView tvContent, TextView tvCopyright, TextView tvCreatetime,
      TextView tvExpand, TextView tvFtNo, TextView tvHotCount, TextView tvImgSum, TextView tvLike,
      TextView tvName, TextView tvReadCount, TextView tvStar, TextView tvSynopsis, TextView tvTitle,
      TextView tvUpdatetime, TextView tvWarn, HtmlTextView tvWord, ViewPager2 viewpager) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorHead = authorHead;
    this.commentTagsView = commentTagsView;
    this.evaluateCount = evaluateCount;
    this.flBack = flBack;
    this.ivBorder = ivBorder;
    this.ivCap = ivCap;
    this.ivCatalog = ivCatalog;
    this.ivFollow = ivFollow;
    this.ivFtNo = ivFtNo;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.llComment = llComment;
    this.llCopyFtNo = llCopyFtNo;
    this.llCopyrightTop = llCopyrightTop;
    this.llImgParent = llImgParent;
    this.llShare = llShare;
    this.llStarLikeCapShare = llStarLikeCapShare;
    this.llSynopsisParent = llSynopsisParent;
    this.llSynopsisWarnParent = llSynopsisWarnParent;
    this.llWarnParent = llWarnParent;
    this.llWordParent = llWordParent;
    this.rcImg = rcImg;
    this.rcTag = rcTag;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvCap = tvCap;
    this.tvCollect = tvCollect;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvContent = tvContent;
    this.tvCopyright = tvCopyright;
    this.tvCreatetime = tvCreatetime;
    this.tvExpand = tvExpand;
    this.tvFtNo = tvFtNo;
    this.tvHotCount = tvHotCount;
    this.tvImgSum = tvImgSum;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvStar = tvStar;
    this.tvSynopsis = tvSynopsis;
    this.tvTitle = tvTitle;
    this.tvUpdatetime = tvUpdatetime;
    this.tvWarn = tvWarn;
    this.tvWord = tvWord;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When root is non-null and
   * attachToRoot is true, the new tree is added to root, the same as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityNewWorksDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit component. inflateInternal inflates
   * R.layout.activity_new_works_detail_v2 and returns the binding created for its root.
   */
  @Deprecated
  @NonNull
  public static ActivityNewWorksDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWorksDetailV2Binding>inflateInternal(inflater, R.layout.activity_new_works_detail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached; the
   * caller places getRoot() in a container or sets it as content.
   */
  @NonNull
  public static ActivityNewWorksDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWorksDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWorksDetailV2Binding>inflateInternal(inflater, R.layout.activity_new_works_detail_v2, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout, using the default component, without
   * inflating anything.
   */
  @NonNull
  public static ActivityNewWorksDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWorksDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the subclass registered for this layout id.
    return (ActivityNewWorksDetailV2Binding)bind(component, view, R.layout.activity_new_works_detail_v2);
  }
}

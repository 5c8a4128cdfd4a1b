/*
 * Looks up the views of a NewNovel_v2Fragment layout by resource ID and stores each one, cast to
 * its expected widget type, in the fragment's fields. unbind later sets all of them back to null.
 * The constructor does every lookup at once. unbind may run only once per binding, because it
 * clears the stored target before it clears the fields.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.NovelCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.WrapContentHeightViewPager;

import me.jingbin.sbanner.SBannerView;

/**
 * One instance serves one fragment and one view tree. The target field also serves as the "still
 * bound" flag that unbind checks.
 */
public class NewNovel_v2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, then null for good.
   */
  private NewNovel_v2Fragment target;

  /**
   * source must be the root of a view tree that contains every ID below. Each required lookup
   * throws an IllegalStateException naming the quoted field if its ID is missing or the view has
   * another type. So a layout without R.id.srl fails at the last line, after every earlier field
   * has already been assigned.
   */
  public NewNovel_v2Fragment_ViewBinding(NewNovel_v2Fragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SBannerView.class);
    target.tvJuqing = Utils.findRequiredViewAsType(source, R.id.tv_juqing, "field 'tvJuqing'", TextView.class);
    target.llJuqingParent = Utils.findRequiredViewAsType(source, R.id.ll_juqing_parent, "field 'llJuqingParent'", LinearLayout.class);
    target.tvYanqing = Utils.findRequiredViewAsType(source, R.id.tv_yanqing, "field 'tvYanqing'", TextView.class);
    target.llYanqingParent = Utils.findRequiredViewAsType(source, R.id.ll_yanqing_parent, "field 'llYanqingParent'", LinearLayout.class);
    target.tvYuandan = Utils.findRequiredViewAsType(source, R.id.tv_yuandan, "field 'tvYuandan'", TextView.class);
    target.llYuandanParent = Utils.findRequiredViewAsType(source, R.id.ll_yuandan_parent, "field 'llYuandanParent'", LinearLayout.class);
    target.tvBaihe = Utils.findRequiredViewAsType(source, R.id.tv_baihe, "field 'tvBaihe'", TextView.class);
    target.llBaiheParent = Utils.findRequiredViewAsType(source, R.id.ll_baihe_parent, "field 'llBaiheParent'", LinearLayout.class);
    target.tvDuoyuan = Utils.findRequiredViewAsType(source, R.id.tv_duoyuan, "field 'tvDuoyuan'", TextView.class);
    target.llDuoyuanParent = Utils.findRequiredViewAsType(source, R.id.ll_duoyuan_parent, "field 'llDuoyuanParent'", LinearLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    // The class argument, not the field's prefix, fixes the cast: rcTag becomes a
    // FlexBoxLayoutMaxLines and rcCreator a GridRecyclerView.
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexBoxLayoutMaxLines.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", OvalImage_v2View.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", OvalImage_v2View.class);
    target.llFollowParent = Utils.findRequiredViewAsType(source, R.id.ll_follow_parent, "field 'llFollowParent'", LinearLayout.class);
    target.llCreator = Utils.findRequiredViewAsType(source, R.id.ll_creator, "field 'llCreator'", LinearLayout.class);
    target.rcCreator = Utils.findRequiredViewAsType(source, R.id.rc_creator, "field 'rcCreator'", GridRecyclerView.class);
    target.llCreatorParent = Utils.findRequiredViewAsType(source, R.id.ll_creator_parent, "field 'llCreatorParent'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", NovelCapAndCommentTabLayout.class);
    target.rcOriTag = Utils.findRequiredViewAsType(source, R.id.rc_ori_tag, "field 'rcOriTag'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    NewNovel_v2Fragment target = this.target;
    // A second unbind finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the old views, so they can be
    // garbage-collected while the fragment object lives on. Code that reads these fields after
    // unbind gets null.
    target.banner = null;
    target.tvJuqing = null;
    target.llJuqingParent = null;
    target.tvYanqing = null;
    target.llYanqingParent = null;
    target.tvYuandan = null;
    target.llYuandanParent = null;
    target.tvBaihe = null;
    target.llBaiheParent = null;
    target.tvDuoyuan = null;
    target.llDuoyuanParent = null;
    target.ivChange = null;
    target.llChange = null;
    target.rcTag = null;
    target.iv1 = null;
    target.iv2 = null;
    target.llFollowParent = null;
    target.llCreator = null;
    target.rcCreator = null;
    target.llCreatorParent = null;
    target.tabLayout = null;
    target.rcOriTag = null;
    target.viewpager = null;
    target.srl = null;
  }
}

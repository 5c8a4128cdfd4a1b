/*
 * Fills the view fields of a NovelFragment from an inflated layout and later clears them,
 * following ButterKnife's Unbinder contract. The constructor finds each field's view by its
 * resource id inside the source view, casts it to the field's declared type and stores it directly
 * in the fragment. unbind() reverses this by nulling the same fields. It works only after the
 * constructor has run and only once per binding; a second call throws.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NewestCapNewestCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.PaddingTextView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.youth.banner.Banner;

public class NovelFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. The constructor sets it and unbind() resets it to
   * null, which is how a repeated unbind is detected.
   */
  private NovelFragment target;

  /**
   * The fragment's fields are assigned directly, so they must be accessible from this package.
   * source must contain every id listed below.
   */
  public NovelFragment_ViewBinding(NovelFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the requested class. The quoted text names the field in that message, so a layout lacking
    // one of these views fails here rather than later as a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", PaddingTextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", PaddingTextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", PaddingTextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", PaddingTextView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", PaddingTextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", PaddingTextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", PaddingTextView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", PaddingTextView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv9, "field 'iv9'", ImageView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", PaddingTextView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", PaddingTextView.class);
    target.ivTagTree = Utils.findRequiredViewAsType(source, R.id.iv_tag_tree, "field 'ivTagTree'", ImageView.class);
    target.ivJpk = Utils.findRequiredViewAsType(source, R.id.iv_jpk, "field 'ivJpk'", ImageView.class);
    target.ivCzz = Utils.findRequiredViewAsType(source, R.id.iv_czz, "field 'ivCzz'", ImageView.class);
    target.ivGx = Utils.findRequiredViewAsType(source, R.id.iv_gx, "field 'ivGx'", ImageView.class);
    target.llTagtree = Utils.findRequiredViewAsType(source, R.id.ll_tagtree, "field 'llTagtree'", LinearLayout.class);
    target.llNewSearch = Utils.findRequiredViewAsType(source, R.id.ll_new_search, "field 'llNewSearch'", LinearLayout.class);
    target.llBotique = Utils.findRequiredViewAsType(source, R.id.ll_botique, "field 'llBotique'", LinearLayout.class);
    target.llCreator = Utils.findRequiredViewAsType(source, R.id.ll_creator, "field 'llCreator'", LinearLayout.class);
    target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
    // Custom widget types are cast the same way, so the layout must use these exact classes, or
    // subclasses of them, for these ids.
    target.newestCapNewestCommentTabLayout = Utils.findRequiredViewAsType(source, R.id.newestCapNewestCommentTabLayout, "field 'newestCapNewestCommentTabLayout'", NewestCapNewestCommentTabLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.flRefresh = Utils.findRequiredViewAsType(source, R.id.flRefresh, "field 'flRefresh'", FrameLayout.class);
    target.vp2NewestCapNewestComment = Utils.findRequiredViewAsType(source, R.id.vp2NewestCapNewestComment, "field 'vp2NewestCapNewestComment'", ViewPager2.class);
    // Lookups run in a fixed order. If one throws, the fields assigned before it stay set and the
    // later ones are left untouched.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the field can be cleared before the fragment's view
    // fields are released.
    NovelFragment target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to the views it was bound to.
    target.banner = null;
    target.llSearch = null;
    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.iv4 = null;
    target.tv4 = null;
    target.iv5 = null;
    target.tv5 = null;
    target.llOne = null;
    target.iv6 = null;
    target.tv6 = null;
    target.iv7 = null;
    target.tv7 = null;
    target.iv8 = null;
    target.tv8 = null;
    target.iv9 = null;
    target.tv9 = null;
    target.iv10 = null;
    target.tv10 = null;
    target.ivTagTree = null;
    target.ivJpk = null;
    target.ivCzz = null;
    target.ivGx = null;
    target.llTagtree = null;
    target.llNewSearch = null;
    target.llBotique = null;
    target.llCreator = null;
    target.llStation = null;
    target.newestCapNewestCommentTabLayout = null;
    target.ivRefresh = null;
    target.flRefresh = null;
    target.vp2NewestCapNewestComment = null;
    // Any field added to the constructor needs a matching line here; otherwise the fragment keeps
    // that view after unbinding.
    target.refreshLayout = null;
  }
}

/*
 * Connects NewDrawingFragment's view fields to views in a layout and disconnects them again. The
 * constructor looks up eighteen ids under the given root view with findRequiredViewAsType, which
 * throws an error naming the field if an id is missing or has a different view type. The fields
 * are assigned directly, so they must stay non-private. unbind sets target to null first, throws
 * IllegalStateException if called again, and then sets each of the same eighteen fields to null,
 * so the fragment holds no views after teardown.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NewestCapNewestCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.youth.banner.Banner;

public class NewDrawingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NewDrawingFragment target;

  /**
   * source must be the inflated root of the fragment layout. Lookups happen only here, so the
   * fields keep these exact view instances until unbind.
   */
  public NewDrawingFragment_ViewBinding(NewDrawingFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message when the lookup fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llBlackwhite = Utils.findRequiredViewAsType(source, R.id.ll_blackwhite, "field 'llBlackwhite'", LinearLayout.class);
    target.llColorful = Utils.findRequiredViewAsType(source, R.id.ll_colorful, "field 'llColorful'", LinearLayout.class);
    target.llInsert = Utils.findRequiredViewAsType(source, R.id.ll_insert, "field 'llInsert'", LinearLayout.class);
    target.llDevise = Utils.findRequiredViewAsType(source, R.id.ll_devise, "field 'llDevise'", LinearLayout.class);
    target.drawNewestCapNewestCommentTabLayout = Utils.findRequiredViewAsType(source, R.id.draw_newestCapNewestCommentTabLayout, "field 'drawNewestCapNewestCommentTabLayout'", NewestCapNewestCommentTabLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.flRefresh = Utils.findRequiredViewAsType(source, R.id.flRefresh, "field 'flRefresh'", FrameLayout.class);
    target.drawVp2NewestCapNewestComment = Utils.findRequiredViewAsType(source, R.id.draw_vp2NewestCapNewestComment, "field 'drawVp2NewestCapNewestComment'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewDrawingFragment target = this.target;
    // A second call throws instead of doing nothing silently, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A new bound field needs a matching line here and in the constructor; a field left out would
    // keep its view after unbind.
    target.banner = null;
    target.llBlackwhite = null;
    target.llColorful = null;
    target.llInsert = null;
    target.llDevise = null;
    target.drawNewestCapNewestCommentTabLayout = null;
    target.ivRefresh = null;
    target.flRefresh = null;
    target.drawVp2NewestCapNewestComment = null;
    target.refreshLayout = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;
  }
}

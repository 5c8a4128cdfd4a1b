/*
 * Fills the 23 view fields of MoreTag_v2DetailAdapter.MoreHolder, the multi-image row, from the
 * views inside the row passed in, looking each one up by id and casting it to the field's type.
 * Besides the fields it shares with Holder, it binds three image slots plus llImgParent,
 * tvImgCount and llCountParent. onBindViewHolder resizes and fills these when an item has two or
 * more images. unbind may run once; it nulls the same fields and forgets the holder.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreTag_v2DetailAdapter$MoreHolder_ViewBinding implements Unbinder {
  private MoreTag_v2DetailAdapter.MoreHolder target;

  /**
   * Runs when MoreHolder's constructor calls ButterKnife.bind. A missing id, or a view of another
   * class, makes the lookup throw with the field named from the quoted string. So a layout lacking
   * any of these views, image slots included, fails as soon as the holder is created.
   */
  @UiThread
  public MoreTag_v2DetailAdapter$MoreHolder_ViewBinding(MoreTag_v2DetailAdapter.MoreHolder target,
      View source) {
    // Remembered for unbind; a null value later means the bindings were already cleared.
    this.target = target;

    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    // All three slots are required even though two-image items hide ivImg3, so the row layout must
    // always contain iv_img3.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", OvalImage_v2View.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", OvalImage_v2View.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", OvalImage_v2View.class);
    // The container whose width onBindViewHolder sets directly through its layout params for the
    // two-image and three-image cases.
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    // The text that onBindViewHolder fills with the "+N" total image count, shown only when an
    // item has more than two images.
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llCountParent = Utils.findRequiredViewAsType(source, R.id.ll_count_parent, "field 'llCountParent'", LinearLayout.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.tvWorkPos = Utils.findRequiredViewAsType(source, R.id.tv_work_pos, "field 'tvWorkPos'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTag_v2DetailAdapter.MoreHolder target = this.target;
    // Calling unbind twice throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the guard above rejects any repeat call.
    this.target = null;

    target.tvCollectName = null;
    target.llCollectParent = null;
    target.ivIsCharge = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.llImgParent = null;
    target.tvImgCount = null;
    target.llCountParent = null;
    target.flexLayout = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rlParent = null;
    target.tvWorkPos = null;
    target.llCollect = null;
    target.tvStar = null;
    target.llStar = null;
    target.rootLayout = null;
    target.heatCountView = null;
  }
}

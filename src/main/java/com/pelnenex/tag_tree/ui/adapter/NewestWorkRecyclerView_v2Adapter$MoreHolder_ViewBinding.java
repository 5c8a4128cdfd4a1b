/*
 * Populates the view fields of NewestWorkRecyclerView_v2Adapter.MoreHolder, the multi-image row,
 * from its inflated layout and releases them again. It follows the same pattern as the
 * single-image holder's binding but resolves 23 views. Instead of the single image it adds three
 * image slots, the image strip container and the image-count badge. Construction resolves every
 * view at once, and unbind may be called only once, since it drops the holder reference before
 * clearing the fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewestWorkRecyclerView_v2Adapter$MoreHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It stays non-null from construction until the first unbind, after
   * which any further unbind throws.
   */
  private NewestWorkRecyclerView_v2Adapter.MoreHolder target;

  public NewestWorkRecyclerView_v2Adapter$MoreHolder_ViewBinding(NewestWorkRecyclerView_v2Adapter.MoreHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // It throws IllegalStateException with the quoted field name if the view is missing or has
    // another type, so a layout lacking any of these ids cannot yield a half-bound holder.
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    // These are the three image slots the adapter fills from the first three entries of a work's
    // image list. The third slot and the count badge are hidden for two-image works.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", OvalImage_v2View.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", OvalImage_v2View.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", OvalImage_v2View.class);
    // The field name keeps its underscores because the assignment must match the holder's declared
    // field exactly.
    target.ll_img_parent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'll_img_parent'", LinearLayout.class);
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
  public void unbind() {
    NewestWorkRecyclerView_v2Adapter.MoreHolder target = this.target;
    // Reading the field into a local and nulling it first means a repeated call fails here instead
    // of clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 23 fields the constructor assigned, in the same order, so the holder no
    // longer holds the row's views.
    target.tvCollectName = null;
    target.llCollectParent = null;
    target.ivIsCharge = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ll_img_parent = null;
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

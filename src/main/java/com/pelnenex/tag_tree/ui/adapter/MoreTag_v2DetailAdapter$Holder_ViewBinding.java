/*
 * Connects each of the 18 view fields of MoreTag_v2DetailAdapter.Holder, the single-image row, to
 * the view with the matching id inside the row passed in, casting it to the field's type. Holder's
 * constructor reaches this class through ButterKnife.bind, so the fields are filled before
 * onBindViewHolder reads them. unbind undoes the work by nulling the same 18 fields and dropping
 * the holder reference, and it may run only once.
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

public class MoreTag_v2DetailAdapter$Holder_ViewBinding implements Unbinder {
  private MoreTag_v2DetailAdapter.Holder target;

  /**
   * Each lookup throws if the row has no view with that id or if the view is not of the requested
   * class. The quoted field name only feeds that error message. A layout missing any of these ids
   * therefore fails as soon as the holder is built, rather than later when a row is bound.
   */
  @UiThread
  public MoreTag_v2DetailAdapter$Holder_ViewBinding(MoreTag_v2DetailAdapter.Holder target,
      View source) {
    // Kept so unbind can reach the same holder; a null value here marks the bindings as already
    // cleared.
    this.target = target;

    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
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
    MoreTag_v2DetailAdapter.Holder target = this.target;
    // A second call finds target null and throws IllegalStateException instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // through these fields.
    target.tvCollectName = null;
    target.llCollectParent = null;
    target.ivImg = null;
    target.ivIsCharge = null;
    target.tvTitle = null;
    target.tvSummary = null;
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

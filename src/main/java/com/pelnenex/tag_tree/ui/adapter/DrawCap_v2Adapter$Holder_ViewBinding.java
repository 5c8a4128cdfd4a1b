/*
 * Wires the eleven views of a DrawCap_v2Adapter row into a DrawCap_v2Adapter.Holder, then clears
 * them. The constructor looks up each view by id in the row view with ButterKnife's required
 * lookup, which fails if a view is missing or of the wrong type. The preview image, the image
 * count, the author's avatar, frame and name, the heat counter and the tag flex layout are all
 * typed to the widgets the adapter calls on them. unbind nulls each field in turn and can run only
 * once.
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
import com.pelnenex.tag_tree.ui.widget.HeatCount_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawCap_v2Adapter$Holder_ViewBinding implements Unbinder {
  private DrawCap_v2Adapter.Holder target;

  /**
   * Runs from ButterKnife.bind inside the Holder constructor, so every view is in place before
   * onBindViewHolder touches the row.
   */
  public DrawCap_v2Adapter$Holder_ViewBinding(DrawCap_v2Adapter.Holder target, View source) {
    this.target = target;

    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", OvalImageView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.rl_preview_parent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rl_preview_parent'", RelativeLayout.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCount_v2View.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
  }

  @Override
  public void unbind() {
    DrawCap_v2Adapter.Holder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.tvImgCount = null;
    target.llImgParent = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rlParent = null;
    target.rl_preview_parent = null;
    target.heatCountView = null;
    target.flexLayout = null;
  }
}

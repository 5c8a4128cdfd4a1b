/*
 * Connects the view fields of the drawing adapter's Holder to the child views of one inflated item
 * and clears those fields again. The constructor looks up all twelve views at once, casting each
 * to the field's type through ButterKnife's Utils, and stores the holder so that unbind can later
 * null the same fields. A missing id or a view of the wrong type makes the lookup throw while the
 * holder is being built, so the item layout and the field types must agree. unbind may run only
 * once per binding object.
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
import com.pelnenex.tag_tree.ui.widget.OvalImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RiBaoDrawingAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what marks the bindings as cleared.
   */
  private RiBaoDrawingAdapter.Holder target;

  public RiBaoDrawingAdapter$Holder_ViewBinding(RiBaoDrawingAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error that is thrown when the id is absent from
    // source.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", OvalImageView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
    target.llHotParent = Utils.findRequiredViewAsType(source, R.id.ll_hot_parent, "field 'llHotParent'", LinearLayout.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // The id rl_parent is fetched as a LinearLayout, so the item layout must hold a LinearLayout
    // (or a subclass) under that id.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiBaoDrawingAdapter.Holder target = this.target;
    // A second unbind on the same object throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder no longer hangs off
    // this binding object.
    this.target = null;

    target.tvImg = null;
    target.tvImgCount = null;
    target.llImgParent = null;
    target.tvHotCount = null;
    target.llHotParent = null;
    target.rlPreviewParent = null;
    target.flexLayout = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rlParent = null;
  }
}

/*
 * Connects each view field of DrawNewestLayoutAdapter.Holder to its child in the inflated item
 * layout, and clears those fields later. The constructor looks up every view by id in the given
 * source view and casts it to the declared widget type. A missing id or a wrong widget type
 * therefore fails when the holder is built, not at first use. unbind may be called once after
 * construction; it drops the target reference first and then nulls each field.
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

public class DrawNewestLayoutAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private DrawNewestLayoutAdapter.Holder target;

  public DrawNewestLayoutAdapter$Holder_ViewBinding(DrawNewestLayoutAdapter.Holder target,
      View source) {
    this.target = target;

    // The description string passed with each lookup only labels the field in the exception thrown
    // when the id is absent from source or the view has another type.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", OvalImageView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCount_v2View.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
  }

  @Override
  public void unbind() {
    DrawNewestLayoutAdapter.Holder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.tvImgCount = null;
    target.llImgParent = null;
    target.heatCountView = null;
    target.rlPreviewParent = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rlParent = null;
    target.flexLayout = null;
  }
}

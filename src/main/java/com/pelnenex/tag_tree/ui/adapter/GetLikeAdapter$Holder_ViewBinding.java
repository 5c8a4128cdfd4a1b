/*
 * Connects a GetLikeAdapter.Holder to the six views of a like row. The constructor looks each view
 * up by id and type under source and stores it, and unbind() nulls the same fields once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetLikeAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the binding is already released.
   */
  private GetLikeAdapter.Holder target;

  public GetLikeAdapter$Holder_ViewBinding(GetLikeAdapter.Holder target, View source) {
    this.target = target;

    // A missing or mistyped view makes ButterKnife throw an error that names the field from the
    // quoted text.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
  }

  @Override
  public void unbind() {
    GetLikeAdapter.Holder target = this.target;
    // Because the first call nulled target, a second unbind() throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.tvIsMine = null;
    target.tvWork = null;
  }
}

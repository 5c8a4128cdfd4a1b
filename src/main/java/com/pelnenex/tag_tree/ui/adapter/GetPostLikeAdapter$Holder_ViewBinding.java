/*
 * Wires each view field of a GetPostLikeAdapter.Holder to its child view in a liked-by row and
 * later clears those references. The constructor does every lookup once per holder. unbind
 * releases the target and all six view fields, and it may be called only once per binding.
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

public class GetPostLikeAdapter$Holder_ViewBinding implements Unbinder {
  private GetPostLikeAdapter.Holder target;

  public GetPostLikeAdapter$Holder_ViewBinding(GetPostLikeAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so these
    // types must stay in step with the row layout and the Holder's field declarations.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local before nulling the field lets a second unbind be detected by
    // the null check below.
    GetPostLikeAdapter.Holder target = this.target;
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

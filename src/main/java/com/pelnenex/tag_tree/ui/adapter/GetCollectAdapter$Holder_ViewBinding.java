/*
 * Fills each view field of a GetCollectAdapter.Holder from its row view and empties them again
 * later. The constructor looks up six required views by id, each checked against its field's type.
 * unbind drops them, and it may be called only once for each binding.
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

public class GetCollectAdapter$Holder_ViewBinding implements Unbinder {
  private GetCollectAdapter.Holder target;

  public GetCollectAdapter$Holder_ViewBinding(GetCollectAdapter.Holder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, and the quoted text names
    // the field in the error.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCollectAdapter.Holder target = this.target;
    // target is set to null just after this check, so any later unbind call throws instead of
    // touching the holder.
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

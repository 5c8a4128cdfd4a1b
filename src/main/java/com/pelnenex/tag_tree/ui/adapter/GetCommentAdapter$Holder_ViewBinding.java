/*
 * Fills each view field of a GetCommentAdapter.Holder from its row view and empties them again
 * later. The constructor looks up seven required views by id, including the comment text and its
 * expand/collapse label. unbind sets them all to null, and it is allowed only once for each
 * binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetCommentAdapter$Holder_ViewBinding implements Unbinder {
  private GetCommentAdapter.Holder target;

  public GetCommentAdapter$Holder_ViewBinding(GetCommentAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view's type differs from the field's, and
    // the quoted text names the field in that failure.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCommentAdapter.Holder target = this.target;
    // target is set to null right after this check, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.tvUsername = null;
    target.tvIsMine = null;
    target.tvWork = null;
    target.tvComment = null;
    target.tvExpandCollapse = null;
  }
}

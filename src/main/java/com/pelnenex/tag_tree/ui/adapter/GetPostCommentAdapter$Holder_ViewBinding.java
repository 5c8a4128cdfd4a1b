/*
 * Connects a GetPostCommentAdapter.Holder to the six views of a post-comment row, including an
 * ExpandableTextView for the comment. The constructor looks each view up by id and type under
 * source, and unbind() nulls them once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetPostCommentAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value means the fields were already released.
   */
  private GetPostCommentAdapter.Holder target;

  public GetPostCommentAdapter$Holder_ViewBinding(GetPostCommentAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws through ButterKnife if the id is missing or the view has another type,
    // and the error names the field from the quoted text.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", ExpandableTextView.class);
  }

  @Override
  public void unbind() {
    GetPostCommentAdapter.Holder target = this.target;
    // Repeated unbind() calls fail here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.tvUsername = null;
    target.tvIsMine = null;
    target.tvWork = null;
    target.tvComment = null;
  }
}

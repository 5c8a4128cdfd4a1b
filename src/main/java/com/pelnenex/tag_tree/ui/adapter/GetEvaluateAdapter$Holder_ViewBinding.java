/*
 * Connects a GetEvaluateAdapter.Holder to the views of one item row and later releases them. The
 * constructor looks up nine views by id under the item view and stores each in a holder field;
 * unbind() clears the same fields and may run only once per binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

import me.codeboy.android.aligntextview.CBAlignTextView;

public class GetEvaluateAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set to the holder being filled and nulled by unbind(), which is how a repeated unbind() is
   * detected.
   */
  private GetEvaluateAdapter.Holder target;

  public GetEvaluateAdapter$Holder_ViewBinding(GetEvaluateAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup must find a view with this id and type under source; the quoted field text names
    // the field in the error ButterKnife raises when the view is missing or of another type.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", CBAlignTextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTags_v2View.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetEvaluateAdapter.Holder target = this.target;
    // Target is read and nulled before the fields are cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.tvUsername = null;
    target.tvIsMine = null;
    target.tvWork = null;
    target.tvComment = null;
    target.tvExpandCollapse = null;
    target.commentTagsView = null;
    target.llCommentTags = null;
  }
}

/*
 * Binds the nine views of one comment row holder to their layout ids and later releases them. The
 * constructor stores each found view on the holder, including a circular avatar and a custom tag
 * view, and unbind clears the same fields. After one unbind the stored holder is null, so calling
 * unbind again throws.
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

public class HomeCommentAdapter$Holder_ViewBinding implements Unbinder {
  private HomeCommentAdapter.Holder target;

  /**
   * Every lookup is required and throws, naming the field, when the id is missing or the view has
   * another type.
   */
  public HomeCommentAdapter$Holder_ViewBinding(HomeCommentAdapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTags_v2View.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored holder before the fields makes a second call hit the null check.
    HomeCommentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's hold on the row's views.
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

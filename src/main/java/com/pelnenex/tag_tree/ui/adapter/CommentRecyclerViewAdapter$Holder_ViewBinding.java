/*
 * Binds and releases the ten views of a CommentRecyclerViewAdapter.Holder row. The constructor
 * looks up each view by id in the inflated comment row and casts it to the field's type.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, and its
 * message carries the quoted field name. A layout change that drops or retypes one of these views
 * therefore fails as soon as the holder is built. unbind nulls every field again.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTagsView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private CommentRecyclerViewAdapter.Holder target;

  public CommentRecyclerViewAdapter$Holder_ViewBinding(CommentRecyclerViewAdapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", CheckedTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTagsView.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
    target.tvTimePosted = Utils.findRequiredViewAsType(source, R.id.tvTimePosted, "field 'tvTimePosted'", TextView.class);
    target.tvAuthorReply = Utils.findRequiredViewAsType(source, R.id.tvAuthorReply, "field 'tvAuthorReply'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.llReply, "field 'llReply'", LinearLayout.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
    // ivBorder is looked up by a snake_case id, unlike the camelCase ids above, so the id has to
    // match the layout exactly.
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentRecyclerViewAdapter.Holder target = this.target;
    // A second unbind throws because the first one nulled target. The holder's fields are cleared
    // only after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.commentTagsView = null;
    target.llCommentTags = null;
    target.tvTimePosted = null;
    target.tvAuthorReply = null;
    target.llReply = null;
    target.tvExpandCollapse = null;
    target.ivBorder = null;
  }
}

/*
 * Wires the ten view fields of a comment row holder to views found by id in the inflated row, and
 * clears them again on unbind. The constructor looks up each id under the given source view and
 * casts it to the field's type. Unbind drops its holder reference first, so a second call fails,
 * then sets every field to null so the holder no longer keeps the views.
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
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class Comment_v2Adapter$Holder_ViewBinding implements Unbinder {
  private Comment_v2Adapter.Holder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view there has another
   * type; the description string names the field in that error.
   */
  public Comment_v2Adapter$Holder_ViewBinding(Comment_v2Adapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", CheckedTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTags_v2View.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
    target.tvTimePosted = Utils.findRequiredViewAsType(source, R.id.tvTimePosted, "field 'tvTimePosted'", TextView.class);
    target.tvAuthorReply = Utils.findRequiredViewAsType(source, R.id.tvAuthorReply, "field 'tvAuthorReply'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.llReply, "field 'llReply'", LinearLayout.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
  }

  @Override
  public void unbind() {
    Comment_v2Adapter.Holder target = this.target;
    // Guards against a second unbind: the target is set to null just below, so a repeat call
    // reaches this throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.commentTagsView = null;
    target.llCommentTags = null;
    target.tvTimePosted = null;
    target.tvAuthorReply = null;
    target.llReply = null;
    target.tvExpandCollapse = null;
  }
}

/*
 * Connects a PostLeavingAdapter.Holder to the views of one inflated comment row. The constructor
 * looks up each view by resource ID inside the given source view and stores it in the matching
 * holder field, and unbind later clears them all. ButterKnife.bind in Holder's constructor reaches
 * this class, so it is built once per holder, and unbind may succeed only once after that.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PostLeavingAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private PostLeavingAdapter.Holder target;

  public PostLeavingAdapter$Holder_ViewBinding(PostLeavingAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup searches only inside source and throws IllegalStateException, naming the field
    // from the quoted description, if the ID is absent or the view is not of the given class, so a
    // layout missing any of these sixteen IDs fails when the holder is created.
    target.ivIsAuthor = Utils.findRequiredViewAsType(source, R.id.ivIsAuthor, "field 'ivIsAuthor'", ImageView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivSomething = Utils.findRequiredViewAsType(source, R.id.iv_something, "field 'ivSomething'", ImageView.class);
    target.tvLeavingMessageDeleted = Utils.findRequiredViewAsType(source, R.id.tvLeavingMessageDeleted, "field 'tvLeavingMessageDeleted'", TextView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvParentContent = Utils.findRequiredViewAsType(source, R.id.tvParentContent, "field 'tvParentContent'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llParentMessage = Utils.findRequiredViewAsType(source, R.id.llParentMessage, "field 'llParentMessage'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostLeavingAdapter.Holder target = this.target;
    // The reference is read and cleared before the fields, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivIsAuthor = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvReplyTime = null;
    target.ivLike = null;
    target.ivSomething = null;
    target.tvLeavingMessageDeleted = null;
    target.tvParentName = null;
    target.tvParentContent = null;
    target.tvExpand = null;
    target.tvReply = null;
    target.tvContent = null;
    target.llParentMessage = null;
    target.llParent = null;
  }
}

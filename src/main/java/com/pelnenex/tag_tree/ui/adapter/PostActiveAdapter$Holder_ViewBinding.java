/*
 * Fills the eleven view fields of a PostActiveAdapter.Holder from its item view when it is built,
 * and sets them all back to null in unbind. The avatar and first image use custom view classes, so
 * the class checks in the lookups must match those widget types in the layout. Unbind may be
 * called only once for each binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostActiveAdapter$Holder_ViewBinding implements Unbinder {
  private PostActiveAdapter.Holder target;

  public PostActiveAdapter$Holder_ViewBinding(PostActiveAdapter.Holder target, View source) {
    this.target = target;

    // If an id is missing from source, or its view cannot be cast to the stated class, an
    // exception is thrown that names the quoted field, so a mismatch with item_search_post shows
    // up when the holder is built.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", OvalImage_v2View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostActiveAdapter.Holder target = this.target;
    // Because the first call sets target to null, any repeated unbind fails at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg1 = null;
    target.tvTitle = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.tvName = null;
    target.tvTime = null;
    target.llHome = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvCommentCount = null;
    target.llComment = null;
  }
}

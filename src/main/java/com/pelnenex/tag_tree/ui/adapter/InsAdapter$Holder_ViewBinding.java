/*
 * Connects each view field of an InsAdapter.Holder to a child of its inflated post card, and later
 * releases those references. The constructor looks up every view by id in the source view, casts
 * it to the field's type and writes it straight into the holder's fields. unbind nulls those same
 * fields and can succeed only once for each binding object.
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
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class InsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private InsAdapter.Holder target;

  /**
   * Each lookup names its field in the descriptive string, so that a view with a missing id or the
   * wrong type can be reported by field name.
   */
  public InsAdapter$Holder_ViewBinding(InsAdapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", OvalImage_v2View.class);
    // Container around ivImg1 that the adapter shows or hides as a whole, depending on whether the
    // post has an image URL.
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsAdapter.Holder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields, so the binding no longer points at the
    // holder once unbinding has started.
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvReplyTime = null;
    target.ivType = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivImg1 = null;
    target.llImgParent = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvCommentCount = null;
    target.llComment = null;
  }
}

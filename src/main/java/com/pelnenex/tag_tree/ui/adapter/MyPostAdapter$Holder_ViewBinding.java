/*
 * Wires the twelve view fields of a MyPostAdapter.Holder to the views inside one list row, and
 * clears them again on request. The constructor looks up each view by its id in source and casts
 * it to the field's type. ButterKnife's findRequiredViewAsType throws when a view is missing or
 * has the wrong type, and names the field in the message. unbind can only follow construction and
 * works once, since a second call finds target already null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class MyPostAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private MyPostAdapter.Holder target;

  @UiThread
  public MyPostAdapter$Holder_ViewBinding(MyPostAdapter.Holder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The row image must be an OvalImage_v2View, not just any ImageView, to match the holder's
    // field type.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", OvalImage_v2View.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostAdapter.Holder target = this.target;
    // The reference is cleared before the fields, so a second unbind fails with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvState = null;
    target.ivType = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivImg1 = null;
    target.llImgParent = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvCommentCount = null;
    target.llComment = null;
    target.tvTime = null;
    target.llParent = null;
  }
}

/*
 * Finds each view of a starred-post row by resource id and stores it in the matching field of a
 * PostStarAdapter.Holder, then clears those fields again in unbind. ButterKnife.bind in the
 * holder's constructor locates this class from the holder's binary name plus the _ViewBinding
 * suffix, so the row layout given as source must contain every id used here.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PostStarAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private PostStarAdapter.Holder target;

  @UiThread
  public PostStarAdapter$Holder_ViewBinding(PostStarAdapter.Holder target, View source) {
    this.target = target;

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
  @CallSuper
  public void unbind() {
    // Reads and nulls the target before clearing fields, so a repeated call throws
    // IllegalStateException; afterwards the holder references none of its eleven views.
    PostStarAdapter.Holder target = this.target;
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

/*
 * Looks up the twelve like, cap, leave, comment, collect and count views of
 * MessageMsg_v2Fragment's layout by id under a given root view, assigns them to the fragment's
 * fields, and clears those fields again in unbind. The constructor needs the layout to be inflated
 * already. Each binding can be unbound only once, because unbind clears its own target and throws
 * on a second call.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class MessageMsg_v2Fragment_ViewBinding implements Unbinder {
  private MessageMsg_v2Fragment target;

  /**
   * source must be the root view that contains the layout. findRequiredViewAsType fails if an id
   * is missing or the view has a different type, and it puts the quoted field name in that error.
   */
  public MessageMsg_v2Fragment_ViewBinding(MessageMsg_v2Fragment target, View source) {
    this.target = target;

    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llCap = Utils.findRequiredViewAsType(source, R.id.ll_cap, "field 'llCap'", LinearLayout.class);
    target.llLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'llLeave'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.llPostLike = Utils.findRequiredViewAsType(source, R.id.ll_post_like, "field 'llPostLike'", LinearLayout.class);
    target.llPostComment = Utils.findRequiredViewAsType(source, R.id.ll_post_comment, "field 'llPostComment'", LinearLayout.class);
    target.tvNiceCount = Utils.findRequiredViewAsType(source, R.id.tv_nice_count, "field 'tvNiceCount'", TextView.class);
    target.tvCapCount = Utils.findRequiredViewAsType(source, R.id.tv_cap_count, "field 'tvCapCount'", TextView.class);
    target.tvLeaveCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tvLeaveCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageMsg_v2Fragment target = this.target;
    // target is copied to a local and checked first, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field drops this binding's reference to the fragment, and nulling the fields
    // below leaves the fragment holding no views.
    this.target = null;

    target.llLike = null;
    target.llCap = null;
    target.llLeave = null;
    target.llComment = null;
    target.llCollect = null;
    target.llPostLike = null;
    target.llPostComment = null;
    target.tvNiceCount = null;
    target.tvCapCount = null;
    target.tvLeaveCount = null;
    target.tvCommentCount = null;
    target.tvCollectCount = null;
  }
}

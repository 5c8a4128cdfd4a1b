/*
 * Wires the fourteen views of a newest-comment list row to the fields of the adapter's Holder, and
 * clears them again on request. The constructor looks up each view by its resource ID inside the
 * row's root view and casts it to the field's type. unbind nulls the same fields and can run only
 * once, after which the binding no longer references the holder.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.ExpandTextView;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v3View;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewestCommentRecyclerView_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private NewestCommentRecyclerView_v2Adapter.Holder target;

  /**
   * Each lookup searches source, the row's root view, by resource ID and casts the result to the
   * field's type. ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the
   * quoted field, when the view is absent or of another type, so the layout must contain all
   * fourteen IDs.
   */
  public NewestCommentRecyclerView_v2Adapter$Holder_ViewBinding(NewestCommentRecyclerView_v2Adapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHeadParent = Utils.findRequiredViewAsType(source, R.id.rl_head_parent, "field 'rlHeadParent'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", ExpandTextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTags_v2View.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkTitle, "field 'tvWorkTitle'", TextView.class);
    target.tvWorkSummary = Utils.findRequiredViewAsType(source, R.id.tvWorkSummary, "field 'tvWorkSummary'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCount_v3View.class);
    target.flWork = Utils.findRequiredViewAsType(source, R.id.fl_work, "field 'flWork'", FrameLayout.class);
  }

  /**
   * Drops the holder reference first, then nulls each bound field; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    NewestCommentRecyclerView_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHeadParent = null;
    target.tvUsername = null;
    target.tvComment = null;
    target.tvExpandCollapse = null;
    target.commentTagsView = null;
    target.llCommentTags = null;
    target.ivImg = null;
    target.tvWorkTitle = null;
    target.tvWorkSummary = null;
    target.flexLayout = null;
    target.heatCountView = null;
    target.flWork = null;
  }
}

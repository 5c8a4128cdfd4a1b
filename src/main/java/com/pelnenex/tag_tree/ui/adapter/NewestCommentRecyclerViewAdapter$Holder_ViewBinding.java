/*
 * ButterKnife-style binder that fills the view fields of a NewestCommentRecyclerViewAdapter.Holder
 * from its inflated item view, then clears them again. The constructor looks up twelve views by
 * id, checks each against the expected widget type and assigns it to the matching holder field.
 * unbind() nulls those same fields and can run only once per binder; a second call throws because
 * the stored target is already gone.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTagsView;
import com.pelnenex.tag_tree.ui.widget.ExpandTextView;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewestCommentRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set in the constructor and nulled by unbind(), so a null value
   * means the bindings were already cleared.
   */
  private NewestCommentRecyclerViewAdapter.Holder target;

  /**
   * Each lookup is required: if an id is missing from the source view or has the wrong widget
   * type, the call throws, and the quoted field name appears in the error message.
   */
  public NewestCommentRecyclerViewAdapter$Holder_ViewBinding(
      NewestCommentRecyclerViewAdapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", ExpandTextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTagsView.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkTitle, "field 'tvWorkTitle'", TextView.class);
    target.tvWorkSummary = Utils.findRequiredViewAsType(source, R.id.tvWorkSummary, "field 'tvWorkSummary'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
    target.flWork = Utils.findRequiredViewAsType(source, R.id.fl_work, "field 'flWork'", FrameLayout.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewestCommentRecyclerViewAdapter.Holder target = this.target;
    // Guards against a double unbind, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are, so the binder no longer points at the
    // holder once unbinding starts.
    this.target = null;

    target.civAvatar = null;
    target.tvUsername = null;
    target.tvComment = null;
    target.commentTagsView = null;
    target.llCommentTags = null;
    target.tvWorkTitle = null;
    target.tvWorkSummary = null;
    target.twoTagsView = null;
    target.heatCountView = null;
    target.tvExpandCollapse = null;
    target.flWork = null;
    target.ivBorder = null;
  }
}

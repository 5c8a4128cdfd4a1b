/*
 * Connects each view field of a DrawCommentAdapter.Holder to the matching child of a row view, and
 * later releases those references. The constructor looks up twelve views by resource id in source
 * and assigns them to the holder, and unbind nulls the same twelve fields. The instance keeps the
 * holder in target between the two calls, and unbind may run only once per binding.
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

public class DrawCommentAdapter$Holder_ViewBinding implements Unbinder {
  private DrawCommentAdapter.Holder target;

  /**
   * Each ButterKnife lookup throws if source has no view with that id or the view is not of the
   * given class, so the row layout must hold all twelve ids with these types; the quoted field
   * name appears in that error message.
   */
  public DrawCommentAdapter$Holder_ViewBinding(DrawCommentAdapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", ExpandTextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTagsView.class);
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.llCommentTags, "field 'llCommentTags'", LinearLayout.class);
    target.worksImg = Utils.findRequiredViewAsType(source, R.id.worksImg, "field 'worksImg'", ImageView.class);
    target.tvWorkSummary = Utils.findRequiredViewAsType(source, R.id.tvWorkSummary, "field 'tvWorkSummary'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
    target.heatCountView = Utils.findRequiredViewAsType(source, R.id.heatCountView, "field 'heatCountView'", HeatCountView.class);
    target.flWork = Utils.findRequiredViewAsType(source, R.id.fl_work, "field 'flWork'", FrameLayout.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", TextView.class);
  }

  /**
   * Clearing target before nulling the fields means a second call hits the null check and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    DrawCommentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.tvUsername = null;
    target.tvComment = null;
    target.commentTagsView = null;
    target.llCommentTags = null;
    target.worksImg = null;
    target.tvWorkSummary = null;
    target.twoTagsView = null;
    target.heatCountView = null;
    target.flWork = null;
    target.tvExpandCollapse = null;
  }
}

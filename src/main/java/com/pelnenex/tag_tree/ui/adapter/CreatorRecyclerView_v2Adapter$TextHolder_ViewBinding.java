/*
 * Binds the child views of one creator list row to the fields of
 * CreatorRecyclerView_v2Adapter.TextHolder and later releases them. The constructor looks up each
 * view by id inside the row's root view, checks its type and stores it on the holder. The binding
 * keeps the holder as its target until unbind() runs. unbind() nulls every field and the target,
 * so it can run only once per binding.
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
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreatorRecyclerView_v2Adapter$TextHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already gone.
   */
  private CreatorRecyclerView_v2Adapter.TextHolder target;

  /**
   * Each Utils.findRequiredViewAsType call fails with an exception naming the quoted field if the
   * id is absent from source or the view has another type, so the layout must contain all twenty
   * views.
   */
  public CreatorRecyclerView_v2Adapter$TextHolder_ViewBinding(
          CreatorRecyclerView_v2Adapter.TextHolder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.ctvName = Utils.findRequiredViewAsType(source, R.id.ctvName, "field 'ctvName'", CheckedTextView.class);
    target.followImageView = Utils.findRequiredViewAsType(source, R.id.followImageView, "field 'followImageView'", ImageView.class);
    target.tvWhatsUp = Utils.findRequiredViewAsType(source, R.id.tvWhatsUp, "field 'tvWhatsUp'", TextView.class);
    target.tvReviewerCount = Utils.findRequiredViewAsType(source, R.id.tvReviewerCount, "field 'tvReviewerCount'", TextView.class);
    target.commentTagsView = Utils.findRequiredViewAsType(source, R.id.commentTagsView, "field 'commentTagsView'", CommentTags_v2View.class);
    target.flProfile = Utils.findRequiredViewAsType(source, R.id.flProfile, "field 'flProfile'", LinearLayout.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkTitle, "field 'tvWorkTitle'", TextView.class);
    target.tvWorkSummary = Utils.findRequiredViewAsType(source, R.id.tvWorkSummary, "field 'tvWorkSummary'", TextView.class);
    // The layout must declare this view as OvalImage_v2View, not a plain ImageView, or the type
    // check fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag1, "field 'llTag1'", LinearLayout.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag2, "field 'llTag2'", LinearLayout.class);
    target.llWorkSummary = Utils.findRequiredViewAsType(source, R.id.llWorkSummary, "field 'llWorkSummary'", LinearLayout.class);
    // The holder fields ll_comment and ll_summary keep their underscored names, so the quoted
    // field names match them as written.
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.ll_summary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'll_summary'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call sees null and
    // throws instead of clearing again.
    CreatorRecyclerView_v2Adapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference keeps the holder from holding the row's views after unbinding; the
    // fields are assigned in the same order as in the constructor.
    target.civAvatar = null;
    target.ivBorder = null;
    target.ctvName = null;
    target.followImageView = null;
    target.tvWhatsUp = null;
    target.tvReviewerCount = null;
    target.commentTagsView = null;
    target.flProfile = null;
    target.tvWorkTitle = null;
    target.tvWorkSummary = null;
    target.ivImg = null;
    target.ivTag1 = null;
    target.tvTag1 = null;
    target.llTag1 = null;
    target.ivTag2 = null;
    target.tvTag2 = null;
    target.llTag2 = null;
    target.llWorkSummary = null;
    target.ll_comment = null;
    target.ll_summary = null;
  }
}

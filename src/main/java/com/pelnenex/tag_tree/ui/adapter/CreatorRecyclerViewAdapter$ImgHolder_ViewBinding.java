/*
 * Connects each view field of an ImgHolder to the view with the matching id in an inflated item
 * layout. The constructor finds and type-checks all twenty views and stores them on the holder.
 * unbind later clears those fields and the stored holder, so a binding can be cleared only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreatorRecyclerViewAdapter$ImgHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; it is non-null from construction until unbind, and null
   * marks the binding as cleared.
   */
  private CreatorRecyclerViewAdapter.ImgHolder target;

  /**
   * Butterknife uses each description string in the error it throws when the layout has no view
   * with that id or the view is of another type, so a layout missing any of these ids fails here
   * rather than later with a null field.
   */
  public CreatorRecyclerViewAdapter$ImgHolder_ViewBinding(CreatorRecyclerViewAdapter.ImgHolder target,
      View source) {
    this.target = target;

    // The lookup searches the given root view and its children, and casts the view to the class
    // passed as the last argument.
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
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag1, "field 'llTag1'", LinearLayout.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag2, "field 'llTag2'", LinearLayout.class);
    target.llWorkSummary = Utils.findRequiredViewAsType(source, R.id.llWorkSummary, "field 'llWorkSummary'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.ll_summary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'll_summary'", LinearLayout.class);
  }

  /**
   * The stored holder is read and cleared before its fields are, so a second call finds null and
   * throws instead of clearing a holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreatorRecyclerViewAdapter.ImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field back to null drops the holder's references to the views, leaving them
    // unusable until a new binding is made.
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

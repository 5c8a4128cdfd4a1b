/*
 * Connects a LetterAdapter.Holder to the views of one inflated item layout. The constructor looks
 * up sixteen child views of source by id and stores each one in the matching holder field. unbind
 * later sets those same sixteen fields to null. The binding keeps its holder only between these
 * two calls, so unbind can succeed just once per binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LetterAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private LetterAdapter.Holder target;

  public LetterAdapter$Holder_ViewBinding(LetterAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent from source or if
    // the view is not of the given class. The quoted field name appears in that error message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'tvRightTime'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CircleImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", CircleImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvSummaryLeft = Utils.findRequiredViewAsType(source, R.id.tv_summary_left, "field 'tvSummaryLeft'", TextView.class);
    target.llShareLeft = Utils.findRequiredViewAsType(source, R.id.ll_share_left, "field 'llShareLeft'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvSummaryRight = Utils.findRequiredViewAsType(source, R.id.tv_summary_right, "field 'tvSummaryRight'", TextView.class);
    target.llShareRight = Utils.findRequiredViewAsType(source, R.id.ll_share_right, "field 'llShareRight'", LinearLayout.class);
    target.tvLeftShareFlag = Utils.findRequiredViewAsType(source, R.id.tv_left_share_flag, "field 'tvLeftShareFlag'", TextView.class);
    target.tvRightShareFlag = Utils.findRequiredViewAsType(source, R.id.tv_right_share_flag, "field 'tvRightShareFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterAdapter.Holder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    // Dropping these references means the holder no longer keeps the item's views reachable
    // through its fields.
    target.llLeft = null;
    target.llRight = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvLeftTime = null;
    target.tvRightTime = null;
    target.iv = null;
    target.iv2 = null;
    target.tvTitleLeft = null;
    target.tvSummaryLeft = null;
    target.llShareLeft = null;
    target.tvTitleRight = null;
    target.tvSummaryRight = null;
    target.llShareRight = null;
    target.tvLeftShareFlag = null;
    target.tvRightShareFlag = null;
  }
}

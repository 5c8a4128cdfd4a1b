/*
 * Connects a DefaultHandleBookAdapter row holder to the views of its layout. The constructor looks
 * up each required view by id and stores it in the matching holder field. Unbind sets every field
 * back to null and drops the holder reference.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class DefaultHandleBookAdapter$Holder_ViewBinding implements Unbinder {
  private DefaultHandleBookAdapter.Holder target;

  public DefaultHandleBookAdapter$Holder_ViewBinding(DefaultHandleBookAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type.
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkTitle, "field 'tvWorkTitle'", TextView.class);
    target.tvWorkSummary = Utils.findRequiredViewAsType(source, R.id.tvWorkSummary, "field 'tvWorkSummary'", TextView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'llSummary'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexBoxLayoutMaxLines.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", DefaultCheckBox.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DefaultHandleBookAdapter.Holder target = this.target;
    // A second unbind call fails here because the first one already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkTitle = null;
    target.tvWorkSummary = null;
    target.llSummary = null;
    target.ivImg = null;
    target.rcTag = null;
    target.cb = null;
    target.rlPreviewParent = null;
  }
}

/*
 * Fills the seven view fields of a BookDefAdapter.Holder from its row view, then clears them again
 * on unbind. The constructor looks each field up by resource id through Butter Knife's
 * findRequiredViewAsType. The string passed with each lookup names the field in the error raised
 * when the view is missing or has another type. unbind nulls the stored target first and then
 * every field it set, so each binding can be cleared only once.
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

public class BookDefAdapter$Holder_ViewBinding implements Unbinder {
  private BookDefAdapter.Holder target;

  /**
   * Reached from ButterKnife.bind in the Holder constructor, with the holder as target and the
   * inflated row as source.
   */
  public BookDefAdapter$Holder_ViewBinding(BookDefAdapter.Holder target, View source) {
    this.target = target;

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
    BookDefAdapter.Holder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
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

/*
 * Connects the seven view fields of Book_v2Adapter.Holder to views in a row layout and later
 * detaches them. The constructor resolves each id inside source and writes it into the holder.
 * unbind clears those fields and its own target reference, and a second call throws
 * IllegalStateException.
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

public class Book_v2Adapter$Holder_ViewBinding implements Unbinder {
  private Book_v2Adapter.Holder target;

  public Book_v2Adapter$Holder_ViewBinding(Book_v2Adapter.Holder target, View source) {
    this.target = target;

    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tvWorkTitle, "field 'tvWorkTitle'", TextView.class);
    target.tvWorkSummary = Utils.findRequiredViewAsType(source, R.id.tvWorkSummary, "field 'tvWorkSummary'", TextView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'llSummary'", LinearLayout.class);
    // ivImg is looked up as OvalImage_v2View, so the iv_img view in this layout must be of that
    // class or the required lookup throws.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexBoxLayoutMaxLines.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", DefaultCheckBox.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Book_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the holder's fields are released.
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

/*
 * Fills the three view fields of a BookCoverAdapter.Holder from its item view, and clears them
 * again on unbind. The constructor looks up each view by id and type. unbind() nulls the fields
 * and the stored target, so a second unbind() call throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class BookCoverAdapter$Holder_ViewBinding implements Unbinder {
  private BookCoverAdapter.Holder target;

  public BookCoverAdapter$Holder_ViewBinding(BookCoverAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", OvalImage_v2View.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", DefaultCheckBox.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookCoverAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.cb = null;
    target.rlPreviewParent = null;
  }
}

/*
 * Finds the red tag view and its background layout in an inflated AddSlashHeadTagAdapter row and
 * stores both in the holder, then nulls both fields on unbind. Unbind may run only once; a second
 * call throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RedTagView;

public class AddSlashHeadTagAdapter$Holder_ViewBinding implements Unbinder {
  private AddSlashHeadTagAdapter.Holder target;

  public AddSlashHeadTagAdapter$Holder_ViewBinding(AddSlashHeadTagAdapter.Holder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", RedTagView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddSlashHeadTagAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.llBg = null;
  }
}

/*
 * Stores the NumTextView found by its id on the holder and nulls it again on unbind. A second
 * unbind throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NumTextView;

public class NumAdapter$Holder_ViewBinding implements Unbinder {
  private NumAdapter.Holder target;

  public NumAdapter$Holder_ViewBinding(NumAdapter.Holder target, View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", NumTextView.class);
  }

  @Override
  public void unbind() {
    NumAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
  }
}

/*
 * Connects an OriginalTagTreeTopAdapter.Holder to its row: the constructor finds the R.id.name
 * TextView and stores it in name, failing if it is missing or not a TextView, and unbind releases
 * it.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OriginalTagTreeTopAdapter$Holder_ViewBinding implements Unbinder {
  private OriginalTagTreeTopAdapter.Holder target;

  public OriginalTagTreeTopAdapter$Holder_ViewBinding(OriginalTagTreeTopAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginalTagTreeTopAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

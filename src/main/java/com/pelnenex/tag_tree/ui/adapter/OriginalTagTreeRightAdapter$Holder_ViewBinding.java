/*
 * Wires an OriginalTagTreeRightAdapter.Holder to its row view: the constructor fills tvName from
 * R.id.tv_name, and unbind clears it again.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OriginalTagTreeRightAdapter$Holder_ViewBinding implements Unbinder {
  private OriginalTagTreeRightAdapter.Holder target;

  public OriginalTagTreeRightAdapter$Holder_ViewBinding(OriginalTagTreeRightAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginalTagTreeRightAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

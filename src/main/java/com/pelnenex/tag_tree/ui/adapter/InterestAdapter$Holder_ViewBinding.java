/*
 * Wires the four views of an InterestAdapter.Holder from an inflated row and later releases them.
 * The constructor finds each view by id and expected type and stores it on the holder, and unbind
 * clears those same fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

public class InterestAdapter$Holder_ViewBinding implements Unbinder {
  private InterestAdapter.Holder target;

  public InterestAdapter$Holder_ViewBinding(InterestAdapter.Holder target, View source) {
    this.target = target;

    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", DefaultCheckBox.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InterestAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbName = null;
    target.iv = null;
    target.tv = null;
    target.llParent = null;
  }
}

/*
 * Wires a SexAdapter.Holder to its item view: the constructor finds the tv_sex text view and the
 * cb_sex image view in the source view and stores them in the holder. unbind then sets both fields
 * and its own target back to null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SexAdapter$Holder_ViewBinding implements Unbinder {
  private SexAdapter.Holder target;

  public SexAdapter$Holder_ViewBinding(SexAdapter.Holder target, View source) {
    this.target = target;

    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.cbSex = Utils.findRequiredViewAsType(source, R.id.cb_sex, "field 'cbSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    SexAdapter.Holder target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws, and
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.cbSex = null;
  }
}

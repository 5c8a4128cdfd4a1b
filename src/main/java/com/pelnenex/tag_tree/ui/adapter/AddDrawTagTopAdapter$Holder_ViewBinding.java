/*
 * Wires an AddDrawTagTopAdapter.Holder to its item view: the constructor fills the holder's name
 * field from the source view, and unbind empties that field again.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * Binds the holder's name view by id and clears it in unbind.
 */
public class AddDrawTagTopAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until the first unbind, then null.
   */
  private AddDrawTagTopAdapter.Holder target;

  public AddDrawTagTopAdapter$Holder_ViewBinding(AddDrawTagTopAdapter.Holder target, View source) {
    this.target = target;

    // Throws if R.id.name is absent from the layout or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDrawTagTopAdapter.Holder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view reference so it no longer points into the released item view.
    target.name = null;
  }
}

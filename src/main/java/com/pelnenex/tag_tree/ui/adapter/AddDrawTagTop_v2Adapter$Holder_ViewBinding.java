/*
 * Connects an AddDrawTagTop_v2Adapter.Holder to its inflated v2 item view: the constructor assigns
 * the name field, and unbind clears it and forgets the holder.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * Binds the holder's name view by id and releases it in unbind.
 */
public class AddDrawTagTop_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private AddDrawTagTop_v2Adapter.Holder target;

  public AddDrawTagTop_v2Adapter$Holder_ViewBinding(AddDrawTagTop_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // Throws if R.id.name is missing from the v2 item layout or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDrawTagTop_v2Adapter.Holder target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the holder without a view reference once the binding is released.
    target.name = null;
  }
}

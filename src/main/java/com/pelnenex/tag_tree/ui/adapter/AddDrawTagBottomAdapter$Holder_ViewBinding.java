/*
 * Fills the Holder's name and flName fields from the item view given as source, and nulls them in
 * unbind. target keeps the holder only until unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BlueTagView;

/**
 * Binds the holder's views by id and clears them again in unbind.
 */
public class AddDrawTagBottomAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind tests.
   */
  private AddDrawTagBottomAdapter.Holder target;

  public AddDrawTagBottomAdapter$Holder_ViewBinding(AddDrawTagBottomAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if R.id.name is missing from the item layout or is not a BlueTagView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", BlueTagView.class);
    // The same rule as the line above applies: fl_name must exist and be a FrameLayout.
    target.flName = Utils.findRequiredViewAsType(source, R.id.fl_name, "field 'flName'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddDrawTagBottomAdapter.Holder target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item views.
    target.name = null;
    target.flName = null;
  }
}

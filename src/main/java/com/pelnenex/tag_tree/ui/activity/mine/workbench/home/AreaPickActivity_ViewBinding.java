/*
 * Finds the views with ids fl_back, lrvArea and tv_address and stores them in the matching
 * AreaPickActivity fields, then clears those fields in unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. findRequiredViewAsType
 * throws when an id is missing or the view has the wrong type, and the quoted field name appears
 * in that message.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;

public class AreaPickActivity_ViewBinding implements Unbinder {
  private AreaPickActivity target;

  public AreaPickActivity_ViewBinding(AreaPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AreaPickActivity_ViewBinding(AreaPickActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.lrvArea = Utils.findRequiredViewAsType(source, R.id.lrvArea, "field 'lrvArea'", LinearRecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaPickActivity target = this.target;
    // Clearing target makes unbind single-use; a second call throws IllegalStateException instead
    // of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.lrvArea = null;
    target.tvAddress = null;
  }
}

/*
 * Resolves fl_back and lrvArea from the window decor view of AreaPickTwoActivity into its fields
 * and clears them in unbind. A missing id or wrong view type makes findRequiredViewAsType throw
 * with the field name in the message. A second unbind throws IllegalStateException, because target
 * is set to null on the first call.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;

public class AreaPickTwoActivity_ViewBinding implements Unbinder {
  private AreaPickTwoActivity target;

  public AreaPickTwoActivity_ViewBinding(AreaPickTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AreaPickTwoActivity_ViewBinding(AreaPickTwoActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.lrvArea = Utils.findRequiredViewAsType(source, R.id.lrvArea, "field 'lrvArea'", LinearRecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaPickTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.lrvArea = null;
  }
}

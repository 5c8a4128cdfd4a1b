/*
 * Finds the flBack FrameLayout under the given root, which by default is the activity's decor
 * view, and stores it in the activity's field; unbind nulls that field and clears the target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class LogOutActivity_ViewBinding implements Unbinder {
  private LogOutActivity target;

  public LogOutActivity_ViewBinding(LogOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOutActivity_ViewBinding(LogOutActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LogOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
  }
}

/*
 * Finds ConfirmActivity's back button, confirm switch and main-page row by id and stores them in
 * its fields. Each lookup throws if the view is missing or of another type. unbind releases target
 * and clears all three fields, and a second call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmActivity_ViewBinding(ConfirmActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.switchConfirm = Utils.findRequiredViewAsType(source, R.id.switch_confirm, "field 'switchConfirm'", SwitchButton.class);
    target.llSplash = Utils.findRequiredViewAsType(source, R.id.ll_splash, "field 'llSplash'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.switchConfirm = null;
    target.llSplash = null;
  }
}

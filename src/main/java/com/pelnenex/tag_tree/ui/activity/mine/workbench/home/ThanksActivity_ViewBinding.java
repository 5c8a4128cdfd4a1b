/*
 * ButterKnife binding that finds the required flBack frame by id, searching the decor view when no
 * root is given, and nulls it again on unbind.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class ThanksActivity_ViewBinding implements Unbinder {
  private ThanksActivity target;

  public ThanksActivity_ViewBinding(ThanksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThanksActivity_ViewBinding(ThanksActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ThanksActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
  }
}

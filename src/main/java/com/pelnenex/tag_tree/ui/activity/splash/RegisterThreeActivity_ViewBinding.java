/*
 * Looks up RegisterThreeActivity's back layout, tag grid, continue text and title by id in a root
 * view and assigns them to the activity's fields, failing if any is missing or has the wrong type.
 * No click listeners are attached here, since the activity sets its own. unbind nulls those fields
 * and throws if called a second time.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class RegisterThreeActivity_ViewBinding implements Unbinder {
  private RegisterThreeActivity target;

  /**
   * Defaults the search root to the window's decor view, so every bound id must exist in the
   * activity's content.
   */
  public RegisterThreeActivity_ViewBinding(RegisterThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterThreeActivity_ViewBinding(RegisterThreeActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", RelativeLayout.class);
    target.gw = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", GridRecyclerView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.gw = null;
    target.tvThree = null;
    target.tvTitle = null;
  }
}

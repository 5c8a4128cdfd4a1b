/*
 * Butter Knife binding for RegisterFinishActivity. It looks up tv_login and tv_tip in the root and
 * assigns them to the activity. No click listeners are bound here, so unbind only clears the two
 * fields and the target, and it throws if called twice.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class RegisterFinishActivity_ViewBinding implements Unbinder {
  private RegisterFinishActivity target;

  public RegisterFinishActivity_ViewBinding(RegisterFinishActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterFinishActivity_ViewBinding(RegisterFinishActivity target, View source) {
    this.target = target;

    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.tvTip = null;
  }
}

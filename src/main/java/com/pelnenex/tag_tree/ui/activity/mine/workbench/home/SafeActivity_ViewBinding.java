/*
 * Looks up seven views of SafeActivity by id inside a given root view, stores them in that
 * activity's fields, and sets those fields back to null on unbind. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content view must be set before it
 * runs. Each lookup fails at once if the id is missing or the view found has a different type.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SafeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. Null afterwards marks the binding as released.
   */
  private SafeActivity target;

  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeActivity_ViewBinding(SafeActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafeActivity target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvOther = null;
    target.tvUid = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.llPwd = null;
    target.llLogout = null;
  }
}

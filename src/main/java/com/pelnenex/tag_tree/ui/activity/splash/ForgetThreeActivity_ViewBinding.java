/*
 * Butter Knife binding for ForgetThreeActivity. The constructor finds the four annotated views in
 * the given root, stores them in the activity's fields, and routes clicks on the back and update
 * views to onClick through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;

public class ForgetThreeActivity_ViewBinding implements Unbinder {
  private ForgetThreeActivity target;

  private View flBackView;

  private View tvUpdateView;

  public ForgetThreeActivity_ViewBinding(ForgetThreeActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetThreeActivity_ViewBinding(final ForgetThreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not present under the root; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", ClearEditText.class);
    target.etPassConfirm = Utils.findRequiredViewAsType(source, R.id.et_pass_confirm, "field 'etPassConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetThreeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etPass = null;
    target.etPassConfirm = null;
    target.tvUpdate = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    flBackView.setOnClickListener(null);
    flBackView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}

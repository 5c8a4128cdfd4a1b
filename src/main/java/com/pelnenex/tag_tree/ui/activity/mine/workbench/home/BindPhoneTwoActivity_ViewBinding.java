/*
 * Fills BindPhoneTwoActivity's five view fields (back button, phone and code inputs, send and bind
 * buttons) from a source view, which defaults to the window's decor view, and nulls them on
 * unbind.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class BindPhoneTwoActivity_ViewBinding implements Unbinder {
  private BindPhoneTwoActivity target;

  public BindPhoneTwoActivity_ViewBinding(BindPhoneTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneTwoActivity_ViewBinding(BindPhoneTwoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the widget type differs. If one lookup throws,
    // the fields bound before it stay set, and no binding is returned that could clear them.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneTwoActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvBind = null;
  }
}

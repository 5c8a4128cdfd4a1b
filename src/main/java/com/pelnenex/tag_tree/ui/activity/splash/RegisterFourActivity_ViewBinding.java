/*
 * Connects RegisterFourActivity's annotated fields and click handler to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity's decor
 * view as the root. Each required lookup fails if the id is missing or the view has the wrong
 * type. fl_back and tvFour also receive debounced listeners that forward to target.onClick, and
 * those two views are kept so that unbind can detach the listeners.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;

public class RegisterFourActivity_ViewBinding implements Unbinder {
  private RegisterFourActivity target;

  private View flBackClickView;

  private View tvFourClickView;

  public RegisterFourActivity_ViewBinding(RegisterFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterFourActivity_ViewBinding(final RegisterFourActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.erName = Utils.findRequiredViewAsType(source, R.id.er_name, "field 'erName'", ClearEditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvFour, "field 'tvFour' and method 'onClick'");
    target.tvFour = Utils.castView(view, R.id.tvFour, "field 'tvFour'", TextView.class);
    tvFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llSkip = Utils.findRequiredViewAsType(source, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterFourActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first unbind already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.erName = null;
    target.ivSelect = null;
    target.tvFour = null;
    target.llSelect = null;
    target.llSkip = null;
    target.tvProtocol = null;
    target.tvTip = null;
    target.llTip = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous classes.
    flBackClickView.setOnClickListener(null);
    flBackClickView = null;
    tvFourClickView.setOnClickListener(null);
    tvFourClickView = null;
  }
}

/*
 * Wires RegisterOneActivity's fields to views found by id in a given root view, and hooks the back
 * frame and the send text to the activity's onClick. The constructor looks up each view and fails
 * if one is absent or has the wrong type. It keeps the two clickable views so that unbind can
 * later detach their listeners. unbind may run only once: it nulls the activity's fields, removes
 * both click listeners and drops its own references.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;

public class RegisterOneActivity_ViewBinding implements Unbinder {
  private RegisterOneActivity target;

  private View view7f09018f;

  private View view7f09065c;

  /**
   * Uses the activity window's decor view as the search root, so every bound id must be present in
   * the activity's content.
   */
  public RegisterOneActivity_ViewBinding(RegisterOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    view7f09018f = view;
    // Clicks reach target.onClick through ButterKnife's debouncing listener, which passes the
    // clicked view so onClick can tell fl_back from tvSend by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", ClearEditText.class);
    target.tvAuthCode = Utils.findRequiredViewAsType(source, R.id.tvAuthCode, "field 'tvAuthCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", ClearEditText.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlDown = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterOneActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.llLogo = null;
    target.tvPhone = null;
    target.tvAuthCode = null;
    target.tvSend = null;
    target.tvInvitationCode = null;
    target.tvOne = null;
    target.tvArea = null;
    target.rlDown = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // at this point.
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
  }
}

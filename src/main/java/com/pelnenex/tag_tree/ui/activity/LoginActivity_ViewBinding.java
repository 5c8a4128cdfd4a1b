/*
 * Butter Knife binding for LoginActivity. The constructor finds each required view in the source
 * tree, writes it into the activity's fields and sends clicks on five views to
 * LoginActivity.onClick. unbind reverses all of this and may run only once per binding.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Kept for every clickable view, including views that have no field, so unbind can remove their
   * listeners.
   */
  private View view_rl_down;

  private View view_tv_login;

  private View view_tv_short_cut;

  private View view_tv_register;

  private View view_tv_forget;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout mismatches fail at bind time.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_down, "field 'rlDown' and method 'onClick'");
    target.rlDown = Utils.castView(view, R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
    view_rl_down = view;
    // DebouncingOnClickListener lets a rapid double tap run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", ClearEditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no field, so it is only looked up and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_short_cut, "method 'onClick'");
    view_tv_short_cut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view_tv_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    view_tv_forget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.rlDown = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.tvLogin = null;

    // Removing the listeners drops the anonymous classes that reference target, so views that
    // outlive the activity do not keep it alive.
    view_rl_down.setOnClickListener(null);
    view_rl_down = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_short_cut.setOnClickListener(null);
    view_tv_short_cut = null;
    view_tv_register.setOnClickListener(null);
    view_tv_register = null;
    view_tv_forget.setOnClickListener(null);
    view_tv_forget = null;
  }
}

/*
 * Connects ShortCutLoginActivity's layout views to its fields and sends clicks on four of them to
 * the activity's onClick. The constructor looks up each required view by id inside the source
 * view, casts it to the field's type and stores it. It also keeps its own reference to every view
 * that got a click listener. unbind may run only once after construction: it nulls the activity
 * fields, then detaches the listeners through those kept references.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;

public class ShortCutLoginActivity_ViewBinding implements Unbinder {
  private ShortCutLoginActivity target;

  /**
   * Views given a click listener are kept here so unbind can still reach them after the activity's
   * fields have been set to null.
   */
  private View view1042;

  private View view9c0;

  private View viewd11;

  private View viewf84;

  public ShortCutLoginActivity_ViewBinding(ShortCutLoginActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShortCutLoginActivity_ViewBinding(final ShortCutLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    view1042 = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards the clicked view to
    // the activity's single onClick, so that method must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get fields but no click handling; findRequiredViewAsType does the lookup and
    // the cast in one step.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", ClearEditText.class);
    target.tvAuthCode = Utils.findRequiredViewAsType(source, R.id.tvAuthCode, "field 'tvAuthCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    view9c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewd11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    viewf84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlDown = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShortCutLoginActivity target = this.target;
    // A second unbind call throws here instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvPhone = null;
    target.tvAuthCode = null;
    target.tvSend = null;
    target.tvLogin = null;
    target.tvBack = null;
    target.tvArea = null;
    target.rlDown = null;

    // Listeners are removed through the kept references, so the views no longer hold the activity
    // through the anonymous listener classes.
    view1042.setOnClickListener(null);
    view1042 = null;
    view9c0.setOnClickListener(null);
    view9c0 = null;
    viewd11.setOnClickListener(null);
    viewd11 = null;
    viewf84.setOnClickListener(null);
    viewf84 = null;
  }
}

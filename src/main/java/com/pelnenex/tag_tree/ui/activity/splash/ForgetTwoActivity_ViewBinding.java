/*
 * Butter Knife binding for ForgetTwoActivity. It finds six views in the root, assigns them to the
 * activity's fields, and sends clicks on back, send and email to onViewClicked through debouncing
 * listeners. tvAuthCode, tvNext and tvTwo are bound without listeners; tvNext's click handler
 * comes from the activity's initListener. unbind clears the fields and the three listeners and
 * works only once.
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

public class ForgetTwoActivity_ViewBinding implements Unbinder {
  private ForgetTwoActivity target;

  private View flBackView;

  private View tvSendView;

  private View tvEmailView;

  public ForgetTwoActivity_ViewBinding(ForgetTwoActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetTwoActivity_ViewBinding(final ForgetTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail, and the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthCode = Utils.findRequiredViewAsType(source, R.id.tvAuthCode, "field 'tvAuthCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound here, so a click on tvNext never reaches onViewClicked.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_Two, "field 'tvTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetTwoActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvAuthCode = null;
    target.tvSend = null;
    target.tvNext = null;
    target.tvEmail = null;
    target.tvTwo = null;

    // Dropping the listeners releases their references to the activity.
    flBackView.setOnClickListener(null);
    flBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
  }
}

/*
 * Connects ForgetEmailActivity's five views to its fields and routes clicks on the back and send
 * views to its onViewClicked method. The two clickable views are also kept in their own fields so
 * unbind can remove their listeners. unbind then drops every reference, and calling it twice
 * throws.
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

public class ForgetEmailActivity_ViewBinding implements Unbinder {
  private ForgetEmailActivity target;

  private View flBackViewRef;
  private View tvSendViewRef;

  public ForgetEmailActivity_ViewBinding(ForgetEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetEmailActivity_ViewBinding(final ForgetEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView split the lookup so the same view can be assigned to the field
    // and also given a listener. Either step throws if the id is missing or the type is wrong,
    // naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackViewRef = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", ClearEditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etEmail = null;
    target.tvMsg = null;
    target.tvSend = null;
    target.tvEmail = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes, which hold the final target.
    flBackViewRef.setOnClickListener(null);
    flBackViewRef = null;
    tvSendViewRef.setOnClickListener(null);
    tvSendViewRef = null;
  }
}

/*
 * Assigns ForgetOneActivity's six view fields from the layout and attaches debounced click
 * listeners to the back view and the email link, both forwarding to onViewClicked. The send view
 * and the area row are bound as plain fields, since the activity sets their listeners itself.
 * unbind clears every field and both listeners, and throws if the bindings were already cleared.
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

public class ForgetOneActivity_ViewBinding implements Unbinder {
  private ForgetOneActivity target;

  private View flBackViewRef;
  private View tvEmailViewRef;

  public ForgetOneActivity_ViewBinding(ForgetOneActivity target) {
    // When only the activity is given, lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetOneActivity_ViewBinding(final ForgetOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackViewRef = view;
    // The listener holds the final target, so it keeps calling onViewClicked on the same activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", ClearEditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    // Same find-then-cast pattern as the back view, so the email link is both a field and a click
    // source. A missing id or wrong type throws with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlDown = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgetOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvPhone = null;
    target.tvSend = null;
    target.tvEmail = null;
    target.tvArea = null;
    target.rlDown = null;

    // Listeners are removed only from the two views this class set them on; listeners the activity
    // added itself are left in place.
    flBackViewRef.setOnClickListener(null);
    flBackViewRef = null;
    tvEmailViewRef.setOnClickListener(null);
    tvEmailViewRef = null;
  }
}

/*
 * Binds the payment-way screen's views to fields of a PaymentWayActivity and later clears them.
 * The constructor looks each id up under a root view and stores the view in the matching field of
 * the activity. unbind nulls the same fields once and drops the target, so a second unbind fails.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

public class PaymentWayActivity_ViewBinding implements Unbinder {
  private PaymentWayActivity target;

  /**
   * Searches the activity's window decor view, so the layout must already be set on the window
   * when this runs.
   */
  public PaymentWayActivity_ViewBinding(PaymentWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWayActivity_ViewBinding(PaymentWayActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view is not of the given class.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", DefaultCheckBox.class);
    target.llAliPay = Utils.findRequiredViewAsType(source, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    target.cbWt = Utils.findRequiredViewAsType(source, R.id.cb_wt, "field 'cbWt'", DefaultCheckBox.class);
    target.llWtPay = Utils.findRequiredViewAsType(source, R.id.ll_wt_pay, "field 'llWtPay'", LinearLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvAmount = null;
    target.llParent = null;
    target.cbAlipay = null;
    target.llAliPay = null;
    target.cbWt = null;
    target.llWtPay = null;
    target.btnPay = null;
  }
}

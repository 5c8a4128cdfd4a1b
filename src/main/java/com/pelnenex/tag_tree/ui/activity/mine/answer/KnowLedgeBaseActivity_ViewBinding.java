/*
 * Looks up each view of KnowLedgeBaseActivity by id and stores it in the activity's matching
 * field; unbind later clears those fields. The one-argument constructor searches from the window's
 * decor view, so it only works after the layout has been set. Each lookup fails fast when an id is
 * missing or the view has another class, and names the field in the error.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class KnowLedgeBaseActivity_ViewBinding implements Unbinder {
  private KnowLedgeBaseActivity target;

  public KnowLedgeBaseActivity_ViewBinding(KnowLedgeBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowLedgeBaseActivity_ViewBinding(KnowLedgeBaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of leaving the field null; the quoted text only labels
    // that error.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.ctvGc = Utils.findRequiredViewAsType(source, R.id.ctv_gc, "field 'ctvGc'", TextView.class);
    target.llGc = Utils.findRequiredViewAsType(source, R.id.ll_gc, "field 'llGc'", LinearLayout.class);
    target.ctvOm = Utils.findRequiredViewAsType(source, R.id.ctv_om, "field 'ctvOm'", TextView.class);
    target.llOm = Utils.findRequiredViewAsType(source, R.id.ll_om, "field 'llOm'", LinearLayout.class);
    target.ctvRb = Utils.findRequiredViewAsType(source, R.id.ctv_rb, "field 'ctvRb'", TextView.class);
    target.ctvHw = Utils.findRequiredViewAsType(source, R.id.ctv_hw, "field 'ctvHw'", TextView.class);
    target.llHw = Utils.findRequiredViewAsType(source, R.id.ll_hw, "field 'llHw'", LinearLayout.class);
    target.llRb = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'llRb'", LinearLayout.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowLedgeBaseActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that touches them
    // after unbind meets null.
    target.flBack = null;
    target.ctvGc = null;
    target.llGc = null;
    target.ctvOm = null;
    target.llOm = null;
    target.ctvRb = null;
    target.ctvHw = null;
    target.llHw = null;
    target.llRb = null;
    target.btnStart = null;
    target.tvBack = null;
  }
}

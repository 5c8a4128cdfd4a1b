/*
 * Connects the six view fields of a GrantAdapter.Holder to the views of a membership-option row
 * and clears them again. The lookups happen in the constructor. unbind nulls the target and every
 * field, and it throws if it was already called.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class GrantAdapter$Holder_ViewBinding implements Unbinder {
  private GrantAdapter.Holder target;

  public GrantAdapter$Holder_ViewBinding(GrantAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested type, so these
    // field types must match the row layout.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvActualFee = Utils.findRequiredViewAsType(source, R.id.tv_actualFee, "field 'tvActualFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llDis = Utils.findRequiredViewAsType(source, R.id.ll_dis, "field 'llDis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrantAdapter.Holder target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvActualFee = null;
    target.tvTotalFee = null;
    target.tvDis = null;
    target.llParent = null;
    target.llDis = null;
  }
}

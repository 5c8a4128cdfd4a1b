/*
 * Attaches the six view fields of a MemberAdapter.Holder to views looked up by ID in the item
 * view, and detaches them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType and keeps the holder as its target. unbind nulls every field and
 * the target, so it works once; a second call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class MemberAdapter$Holder_ViewBinding implements Unbinder {
  private MemberAdapter.Holder target;

  public MemberAdapter$Holder_ViewBinding(MemberAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails right away if the layout lacks the ID or the view has another class, and
    // the quoted field name appears in that error.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvActualFee = Utils.findRequiredViewAsType(source, R.id.tv_actualFee, "field 'tvActualFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llDis = Utils.findRequiredViewAsType(source, R.id.ll_dis, "field 'llDis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.Holder target = this.target;
    // The target reference is the only bound flag, where null means unbind has already run.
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

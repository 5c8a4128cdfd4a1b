/*
 * Binds ApplyTag_v2Activity's nine view fields to views found by ID under a root view, and nulls
 * them in unbind. The one-argument constructor takes the window's decor view as the root, so the
 * activity's layout must be set first.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class ApplyTag_v2Activity_ViewBinding implements Unbinder {
  private ApplyTag_v2Activity target;

  public ApplyTag_v2Activity_ViewBinding(ApplyTag_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTag_v2Activity_ViewBinding(ApplyTag_v2Activity target, View source) {
    this.target = target;

    // Every ID must exist under source with the stated class, or the lookup throws with the quoted
    // field name in its message.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    // In the v2 layout, rb_agree must be a RadioButton and iv_free_check an ImageView for these
    // casts to succeed.
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", RadioButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivFreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_free_check, "field 'ivFreeCheck'", ImageView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyTag_v2Activity target = this.target;
    // Because target is cleared first, a second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.tvTitle2 = null;
    target.rbAgree = null;
    target.etName = null;
    target.ivFreeCheck = null;
    target.etDetail = null;
    target.etDesc = null;
    target.tv1 = null;
  }
}

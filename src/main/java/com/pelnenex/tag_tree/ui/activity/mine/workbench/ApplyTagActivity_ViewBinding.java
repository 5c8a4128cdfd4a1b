/*
 * Binds ApplyTagActivity's ten view fields to views found by ID under a root view, and nulls them
 * again in unbind. The one-argument constructor uses the window's decor view as the root, so the
 * activity layout must already be set.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

public class ApplyTagActivity_ViewBinding implements Unbinder {
  private ApplyTagActivity target;

  public ApplyTagActivity_ViewBinding(ApplyTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTagActivity_ViewBinding(ApplyTagActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
    // The view behind cb_title must be the project's DefaultCheckBox widget for this cast to
    // succeed.
    target.cbTitle = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbTitle'", DefaultCheckBox.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyTagActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.flUpdate = null;
    target.cbTitle = null;
    target.etName = null;
    target.etDetail = null;
    target.etDesc = null;
    target.tv1 = null;
    target.tvUpdate = null;
    target.llTitle = null;
    target.tvTitle2 = null;
  }
}

/*
 * Binds AddSummary_v2Activity's four view fields to views found by id under the given root, which
 * is the window's decor view when only the activity is passed. findRequiredViewAsType fails when a
 * view is absent or of the wrong type, naming the quoted field. unbind nulls the fields and the
 * stored target.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AddSummary_v2Activity_ViewBinding implements Unbinder {
  private AddSummary_v2Activity target;

  public AddSummary_v2Activity_ViewBinding(AddSummary_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSummary_v2Activity_ViewBinding(AddSummary_v2Activity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSummary_v2Activity target = this.target;
    // Because target is nulled below, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etSummary = null;
    target.tvCount = null;
    target.tvUpdate = null;
  }
}

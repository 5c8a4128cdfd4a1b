/*
 * Binds the four views of AddImageSummary_v2Activity into its fields and clears them again: a
 * constructor looks each view up under the given root, and unbind releases them exactly once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AddImageSummary_v2Activity_ViewBinding implements Unbinder {
  private AddImageSummary_v2Activity target;

  public AddImageSummary_v2Activity_ViewBinding(AddImageSummary_v2Activity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddImageSummary_v2Activity_ViewBinding(AddImageSummary_v2Activity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    AddImageSummary_v2Activity target = this.target;
    // A second unbind throws here. The target reference is dropped before the view fields are
    // cleared, so this binding keeps no hold on the activity afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etSummary = null;
    target.tvCount = null;
    target.tvUpdate = null;
  }
}

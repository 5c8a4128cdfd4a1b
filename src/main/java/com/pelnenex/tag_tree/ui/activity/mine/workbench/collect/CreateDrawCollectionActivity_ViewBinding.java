/*
 * Finds the back button, the two text fields and the confirm button of
 * CreateDrawCollectionActivity by id, stores them in its fields, and clears them on unbind.
 * Lookups go through the window decor view and throw when an id is absent or the view has the
 * wrong class.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class CreateDrawCollectionActivity_ViewBinding implements Unbinder {
  private CreateDrawCollectionActivity target;

  public CreateDrawCollectionActivity_ViewBinding(CreateDrawCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateDrawCollectionActivity_ViewBinding(CreateDrawCollectionActivity target,
      View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateDrawCollectionActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etTitle = null;
    target.etSummary = null;
    target.tvOk = null;
  }
}

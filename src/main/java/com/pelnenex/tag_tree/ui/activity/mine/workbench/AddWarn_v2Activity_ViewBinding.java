/*
 * Looks up the activity's twelve view fields by resource ID inside a root view, casting each to
 * its declared widget type, and clears them all again in unbind. The one-argument constructor uses
 * the activity window's decor view as that root, so the activity's layout must already be set when
 * it runs. unbind may be called only once per binding object.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AddWarn_v2Activity_ViewBinding implements Unbinder {
  private AddWarn_v2Activity target;

  public AddWarn_v2Activity_ViewBinding(AddWarn_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWarn_v2Activity_ViewBinding(AddWarn_v2Activity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if no view with this ID exists under source, or if the
    // view is not of the given class, so every ID here must be present in the layout; the quoted
    // field name only labels that error.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // ivClose, ivDefault and ivCustom are cast to RadioButton, and ivDefault and ivCustom are
    // taken from the ic_default and ic_custom IDs.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", RadioButton.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.ic_default, "field 'ivDefault'", RadioButton.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.ic_custom, "field 'ivCustom'", RadioButton.class);
    target.etCustom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'etCustom'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlCustom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    target.llCustomParent = Utils.findRequiredViewAsType(source, R.id.ll_custom_parent, "field 'llCustomParent'", LinearLayout.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    AddWarn_v2Activity target = this.target;
    // this.target is cleared before the fields, so a second unbind call reaches this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.ivClose = null;
    target.rlClose = null;
    target.ivDefault = null;
    target.rlDefault = null;
    target.ivCustom = null;
    target.etCustom = null;
    target.tvCount = null;
    target.rlCustom = null;
    target.llCustomParent = null;
    target.tvDefault = null;
  }
}

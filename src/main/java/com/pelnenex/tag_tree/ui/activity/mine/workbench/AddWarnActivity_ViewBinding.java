/*
 * Binds views from an activity's layout to that activity's fields by resource ID, and clears them
 * again on unbind. The constructors look up each view once, and unbind nulls the same fields in
 * the same set.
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
import com.pelnenex.tag_tree.ui.widget.DefaultTrueCheckBox;

public class AddWarnActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value means the bindings have already been
   * cleared.
   */
  private AddWarnActivity target;

  public AddWarnActivity_ViewBinding(AddWarnActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is absent under source or the view is not of the given class. The
   * quoted name identifies the field in that error.
   */
  public AddWarnActivity_ViewBinding(AddWarnActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", DefaultTrueCheckBox.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", DefaultTrueCheckBox.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", EditText.class);
    target.tvWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_warnCount, "field 'tvWarnCount'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddWarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same ten fields bound in the constructor.
    target.flBack = null;
    target.flUpdate = null;
    target.tvTitleOne = null;
    target.cbOne = null;
    target.tvTitleTwo = null;
    target.cbTwo = null;
    target.richEditor = null;
    target.tvWarnCount = null;
    target.llOne = null;
    target.llTwo = null;
  }
}

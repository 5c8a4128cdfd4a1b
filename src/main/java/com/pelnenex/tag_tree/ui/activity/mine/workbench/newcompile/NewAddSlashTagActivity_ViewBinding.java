/*
 * Uses ButterKnife to bind eighteen views of a NewAddSlashTagActivity layout to its fields, then
 * clear them. The constructor resolves each id under a root view and stores the typed view. unbind
 * resets the same fields to null and drops the activity reference. The two steps must run in that
 * order, and unbind only once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;

public class NewAddSlashTagActivity_ViewBinding implements Unbinder {
  /**
   * This is kept only to reach the activity's fields in unbind. It becomes null there, so a second
   * unbind is rejected.
   */
  private NewAddSlashTagActivity target;

  public NewAddSlashTagActivity_ViewBinding(NewAddSlashTagActivity target) {
    // The window decor view serves as the root. The activity's content must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddSlashTagActivity_ViewBinding(NewAddSlashTagActivity target, View source) {
    this.target = target;

    // Each lookup is required. If an id is absent or its view has another class, an exception
    // naming the quoted field aborts the constructor, and fields below it stay unassigned.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // tvText must be a ClearEditText in the layout. A plain EditText under this id fails the type
    // check.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", ClearEditText.class);
    target.grTag = Utils.findRequiredViewAsType(source, R.id.gr_tag, "field 'grTag'", RecyclerView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvConfirmFree = Utils.findRequiredViewAsType(source, R.id.tv_confirm_free, "field 'tvConfirmFree'", TextView.class);
    target.rcFree = Utils.findRequiredViewAsType(source, R.id.rc_free, "field 'rcFree'", FlexboxLayout.class);
    target.llRedParent = Utils.findRequiredViewAsType(source, R.id.ll_red_parent, "field 'llRedParent'", LinearLayout.class);
    target.llSelectedTag = Utils.findRequiredViewAsType(source, R.id.ll_selected_tag, "field 'llSelectedTag'", LinearLayout.class);
    // Here the field name and the id differ: tvConfirmRed reads id tv_confirm_red1, so renaming
    // either side requires changing this lookup.
    target.tvConfirmRed = Utils.findRequiredViewAsType(source, R.id.tv_confirm_red1, "field 'tvConfirmRed'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rcRed = Utils.findRequiredViewAsType(source, R.id.rc_red, "field 'rcRed'", FlexboxLayout.class);
    target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
    target.rcCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_common_red, "field 'rcCommonRed'", FlexboxLayout.class);
    target.rcCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_common_free, "field 'rcCommonFree'", FlexboxLayout.class);
    // nestedRedParent must be a NestedScrollView, not a plain ScrollView, to pass the type check.
    target.nestedRedParent = Utils.findRequiredViewAsType(source, R.id.nested_red_parent, "field 'nestedRedParent'", NestedScrollView.class);
    target.llFreeParent = Utils.findRequiredViewAsType(source, R.id.ll_free_parent, "field 'llFreeParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewAddSlashTagActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields are reset so the activity holds no view references after
    // unbinding.
    target.flBack = null;
    target.tvUpdate = null;
    target.tvText = null;
    target.grTag = null;
    target.tvHelp = null;
    target.tvApply = null;
    target.tvConfirmFree = null;
    target.rcFree = null;
    target.llRedParent = null;
    target.llSelectedTag = null;
    target.tvConfirmRed = null;
    target.etName = null;
    target.rcRed = null;
    target.llRed = null;
    target.rcCommonRed = null;
    target.rcCommonFree = null;
    target.nestedRedParent = null;
    target.llFreeParent = null;
  }
}

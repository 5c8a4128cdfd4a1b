/*
 * Connects twenty-two view fields of AddAuthorizeActivity to views found by id in a source view,
 * and sets them all back to null in unbind. The fields are one FrameLayout, four TextViews, three
 * RadioButtons, three RelativeLayouts, six CheckBoxes, four LinearLayouts and one ImageView. A
 * field added to the constructor needs a matching null assignment in unbind, or the activity keeps
 * a reference to that view after unbinding.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AddAuthorizeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind depends on this.
   */
  private AddAuthorizeActivity target;

  public AddAuthorizeActivity_ViewBinding(AddAuthorizeActivity target) {
    // Uses the decor view of the activity's window as the search root, so the activity's layout
    // must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails if its id is absent or its view is not of the requested
   * class. Because the assignments run top to bottom, a failure partway leaves the fields before
   * it assigned and the rest untouched.
   */
  public AddAuthorizeActivity_ViewBinding(AddAuthorizeActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'rbNeed'", RadioButton.class);
    target.rlNeed = Utils.findRequiredViewAsType(source, R.id.rl_need, "field 'rlNeed'", RelativeLayout.class);
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    target.rbHide = Utils.findRequiredViewAsType(source, R.id.rb_hide, "field 'rbHide'", RadioButton.class);
    target.rlHide = Utils.findRequiredViewAsType(source, R.id.rl_hide, "field 'rlHide'", RelativeLayout.class);
    target.cbNeedcZ = Utils.findRequiredViewAsType(source, R.id.cb_need_cz, "field 'cbNeedcZ'", CheckBox.class);
    target.cbNeedBy = Utils.findRequiredViewAsType(source, R.id.cb_need_by, "field 'cbNeedBy'", CheckBox.class);
    target.cbNeedFy = Utils.findRequiredViewAsType(source, R.id.cb_need_fy, "field 'cbNeedFy'", CheckBox.class);
    target.cbNeedYq = Utils.findRequiredViewAsType(source, R.id.cb_need_yq, "field 'cbNeedYq'", CheckBox.class);
    target.llNeedParent = Utils.findRequiredViewAsType(source, R.id.ll_need_parent, "field 'llNeedParent'", LinearLayout.class);
    target.cbOpenName = Utils.findRequiredViewAsType(source, R.id.cb_open_name, "field 'cbOpenName'", CheckBox.class);
    target.cbNoOpenName = Utils.findRequiredViewAsType(source, R.id.cb_no_open_name, "field 'cbNoOpenName'", CheckBox.class);
    target.llOpenParent = Utils.findRequiredViewAsType(source, R.id.ll_open_parent, "field 'llOpenParent'", LinearLayout.class);
    target.llNeed = Utils.findRequiredViewAsType(source, R.id.ll_need, "field 'llNeed'", LinearLayout.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
    target.ivQsV2 = Utils.findRequiredViewAsType(source, R.id.iv_qs_v2, "field 'ivQsV2'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddAuthorizeActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no views after
    // unbinding.
    target.flBack = null;
    target.tvUpdate = null;
    target.rbNeed = null;
    target.rlNeed = null;
    target.rbOpen = null;
    target.rlOpen = null;
    target.rbHide = null;
    target.rlHide = null;
    target.cbNeedcZ = null;
    target.cbNeedBy = null;
    target.cbNeedFy = null;
    target.cbNeedYq = null;
    target.llNeedParent = null;
    target.cbOpenName = null;
    target.cbNoOpenName = null;
    target.llOpenParent = null;
    target.llNeed = null;
    target.llOpen = null;
    target.tvNeed = null;
    target.tvOpen = null;
    target.tvHide = null;
    target.ivQsV2 = null;
  }
}

/*
 * Binds eight views of the attach-message screen, among them a SwitchButton, to fields of an
 * AddAttachMsgActivity. unbind then nulls those same fields. It clears target first, so it
 * succeeds only once per binding.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;

public class AddAttachMsgActivity_ViewBinding implements Unbinder {
  private AddAttachMsgActivity target;

  public AddAttachMsgActivity_ViewBinding(AddAttachMsgActivity target) {
    // The decor view is the search root, so the content layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddAttachMsgActivity_ViewBinding(AddAttachMsgActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.rlAddWord = Utils.findRequiredViewAsType(source, R.id.rl_add_word, "field 'rlAddWord'", RelativeLayout.class);
    target.tvPreWarn = Utils.findRequiredViewAsType(source, R.id.tv_pre_warn, "field 'tvPreWarn'", TextView.class);
    target.rlAddWarn = Utils.findRequiredViewAsType(source, R.id.rl_add_warn, "field 'rlAddWarn'", RelativeLayout.class);
    target.rlAddAuthorize = Utils.findRequiredViewAsType(source, R.id.rl_add_authorize, "field 'rlAddAuthorize'", RelativeLayout.class);
    // The layout id is sww_save while the field is swSave. The two names need not match; only the
    // id must exist and resolve to a SwitchButton.
    target.swSave = Utils.findRequiredViewAsType(source, R.id.sww_save, "field 'swSave'", SwitchButton.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.llSaveParent = Utils.findRequiredViewAsType(source, R.id.ll_save_parent, "field 'llSaveParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddAttachMsgActivity target = this.target;
    // A second call lands here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.rlAddWord = null;
    target.tvPreWarn = null;
    target.rlAddWarn = null;
    target.rlAddAuthorize = null;
    target.swSave = null;
    target.tvUpdate = null;
    target.llSaveParent = null;
  }
}

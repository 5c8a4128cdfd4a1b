/*
 * Fills twelve view fields of SetMainPageActivity by id from a root view and sets them all to null
 * on unbind. The fields are the back frame, the OK text, and each of the five check boxes together
 * with its row layout. A lookup fails at once if an id is missing or the view has an unexpected
 * type. The one-argument form takes the window's decor view as the root, so the content view must
 * already be set when it is called.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SetMainPageActivity_ViewBinding implements Unbinder {
  private SetMainPageActivity target;

  public SetMainPageActivity_ViewBinding(SetMainPageActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SetMainPageActivity_ViewBinding(SetMainPageActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // Check boxes and their row layouts are bound in pairs. The activity attaches listeners only
    // to the boxes, so the rows are bound but never given handlers.
    target.cbRibao = Utils.findRequiredViewAsType(source, R.id.cb_ribao, "field 'cbRibao'", CheckBox.class);
    target.llRibao = Utils.findRequiredViewAsType(source, R.id.ll_ribao, "field 'llRibao'", LinearLayout.class);
    target.cbOri = Utils.findRequiredViewAsType(source, R.id.cb_ori, "field 'cbOri'", CheckBox.class);
    target.llOri = Utils.findRequiredViewAsType(source, R.id.ll_ori, "field 'llOri'", LinearLayout.class);
    target.cbSlash = Utils.findRequiredViewAsType(source, R.id.cb_slash, "field 'cbSlash'", CheckBox.class);
    target.llSlash = Utils.findRequiredViewAsType(source, R.id.ll_slash, "field 'llSlash'", LinearLayout.class);
    target.cbLib = Utils.findRequiredViewAsType(source, R.id.cb_lib, "field 'cbLib'", CheckBox.class);
    target.llLib = Utils.findRequiredViewAsType(source, R.id.ll_lib, "field 'llLib'", LinearLayout.class);
    target.cbMine = Utils.findRequiredViewAsType(source, R.id.cb_mine, "field 'cbMine'", CheckBox.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetMainPageActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvOk = null;
    target.cbRibao = null;
    target.llRibao = null;
    target.cbOri = null;
    target.llOri = null;
    target.cbSlash = null;
    target.llSlash = null;
    target.cbLib = null;
    target.llLib = null;
    target.cbMine = null;
    target.llMine = null;
  }
}

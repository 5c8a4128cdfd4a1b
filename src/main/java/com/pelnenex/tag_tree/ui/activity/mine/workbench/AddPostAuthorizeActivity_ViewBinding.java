/*
 * Fills the nine @BindView fields of AddPostAuthorizeActivity from a root view and nulls them on
 * unbind. These are the three radio buttons, their three rows, the tvUpdate and back views, and
 * the open-row parent, which its listeners then reach through the fields.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AddPostAuthorizeActivity_ViewBinding implements Unbinder {
  private AddPostAuthorizeActivity target;

  public AddPostAuthorizeActivity_ViewBinding(AddPostAuthorizeActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddPostAuthorizeActivity_ViewBinding(AddPostAuthorizeActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.rbHide = Utils.findRequiredViewAsType(source, R.id.rbHide, "field 'rbHide'", RadioButton.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.llHide, "field 'llHide'", LinearLayout.class);
    // rbNeed comes from id rNeed, as its @BindView names it. The quoted name is used only in the
    // error message if the lookup fails.
    target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rNeed, "field 'rbNeed'", RadioButton.class);
    target.llNeed = Utils.findRequiredViewAsType(source, R.id.llNeed, "field 'llNeed'", LinearLayout.class);
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rbOpen, "field 'rbOpen'", RadioButton.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.llOpen, "field 'llOpen'", LinearLayout.class);
    target.llOpenParent = Utils.findRequiredViewAsType(source, R.id.ll_open_parent, "field 'llOpenParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddPostAuthorizeActivity target = this.target;
    // A repeated unbind throws here; otherwise each of the nine fields is set back to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.rbHide = null;
    target.llHide = null;
    target.rbNeed = null;
    target.llNeed = null;
    target.rbOpen = null;
    target.llOpen = null;
    target.llOpenParent = null;
  }
}

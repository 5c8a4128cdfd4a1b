/*
 * Uses ButterKnife to bind the views of a NewAddDrawTagActivity layout to the activity's fields,
 * and to clear them again. The constructor looks up each id under a root view and stores the typed
 * result in the matching field. unbind later sets the same fields back to null. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RedTagCancelView;
import com.google.android.flexbox.FlexboxLayout;

public class NewAddDrawTagActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private NewAddDrawTagActivity target;

  public NewAddDrawTagActivity_ViewBinding(NewAddDrawTagActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddDrawTagActivity_ViewBinding(NewAddDrawTagActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, raises an exception whose
    // message carries the quoted field name. The layout must therefore hold all seventeen ids with
    // matching types.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.redTag = Utils.findRequiredViewAsType(source, R.id.red_tag, "field 'redTag'", RedTagCancelView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvConfirmRed = Utils.findRequiredViewAsType(source, R.id.tv_confirm_red, "field 'tvConfirmRed'", TextView.class);
    target.rcTop = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rcTop'", RecyclerView.class);
    target.rcBottom = Utils.findRequiredViewAsType(source, R.id.rc_bottom, "field 'rcBottom'", GridRecyclerView.class);
    target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
    target.llRedParent = Utils.findRequiredViewAsType(source, R.id.ll_red_parent, "field 'llRedParent'", LinearLayout.class);
    // This field is typed as EditText, so the view with id tv_title3 must be an EditText or a
    // subclass of it.
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", EditText.class);
    target.tvConfirmFree = Utils.findRequiredViewAsType(source, R.id.tv_confirm_free, "field 'tvConfirmFree'", TextView.class);
    target.rcFree = Utils.findRequiredViewAsType(source, R.id.rc_free, "field 'rcFree'", FlexboxLayout.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.llFreeParent = Utils.findRequiredViewAsType(source, R.id.ll_free_parent, "field 'llFreeParent'", LinearLayout.class);
    target.rcCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_common_red, "field 'rcCommonRed'", FlexboxLayout.class);
    target.rcCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_common_free, "field 'rcCommonFree'", FlexboxLayout.class);
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewAddDrawTagActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call fails at this check and
    // never touches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references into the view tree.
    target.flBack = null;
    target.tvUpdate = null;
    target.redTag = null;
    target.tvTitle2 = null;
    target.tvConfirmRed = null;
    target.rcTop = null;
    target.rcBottom = null;
    target.llRed = null;
    target.llRedParent = null;
    target.tvTitle3 = null;
    target.tvConfirmFree = null;
    target.rcFree = null;
    target.llFree = null;
    target.llFreeParent = null;
    target.rcCommonRed = null;
    target.rcCommonFree = null;
    target.llCommon = null;
  }
}

/*
 * Uses ButterKnife to bind the thirty-one views of a NewAddOriTagActivity layout to the activity's
 * fields, and to clear them again. The constructor resolves each id under a root view, casts it to
 * the field's type and assigns it. unbind nulls the same fields and forgets the activity. Lookup
 * must happen before unbind, and unbind may be called only once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BlueTagCancelView;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RedTagCancelView;
import com.pelnenex.tag_tree.ui.widget.RedTagView;
import com.google.android.flexbox.FlexboxLayout;

public class NewAddOriTagActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind. Its null state is what makes a second unbind
   * throw.
   */
  private NewAddOriTagActivity target;

  public NewAddOriTagActivity_ViewBinding(NewAddOriTagActivity target) {
    // The decor view is used as the root, so this form only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddOriTagActivity_ViewBinding(NewAddOriTagActivity target, View source) {
    this.target = target;

    // Each lookup is independent, and order matters only on failure. If red_bh were missing, the
    // fields assigned above it would already be set while it and those below it stay untouched
    // when the exception leaves the constructor.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.redTag = Utils.findRequiredViewAsType(source, R.id.red_tag, "field 'redTag'", RedTagCancelView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConfirmRed = Utils.findRequiredViewAsType(source, R.id.tv_confirm_red, "field 'tvConfirmRed'", TextView.class);
    // These five fields share the RedTagView type but each needs its own id. A layout that uses
    // another view class under any of these ids fails the type check.
    target.redJq = Utils.findRequiredViewAsType(source, R.id.red_jq, "field 'redJq'", RedTagView.class);
    target.redDm = Utils.findRequiredViewAsType(source, R.id.red_dm, "field 'redDm'", RedTagView.class);
    target.redBh = Utils.findRequiredViewAsType(source, R.id.red_bh, "field 'redBh'", RedTagView.class);
    target.redYq = Utils.findRequiredViewAsType(source, R.id.red_yq, "field 'redYq'", RedTagView.class);
    target.redDy = Utils.findRequiredViewAsType(source, R.id.red_dy, "field 'redDy'", RedTagView.class);
    target.llRedParent = Utils.findRequiredViewAsType(source, R.id.ll_red_parent, "field 'llRedParent'", LinearLayout.class);
    // This is typed as BlueTagCancelView, while redTag above is a RedTagCancelView, so the two ids
    // cannot hold the same view class interchangeably.
    target.blueTag = Utils.findRequiredViewAsType(source, R.id.blue_tag, "field 'blueTag'", BlueTagCancelView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvConfirmBlue = Utils.findRequiredViewAsType(source, R.id.tv_confirm_blue, "field 'tvConfirmBlue'", TextView.class);
    target.rcTop = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rcTop'", RecyclerView.class);
    target.rcBottom = Utils.findRequiredViewAsType(source, R.id.rc_bottom, "field 'rcBottom'", GridRecyclerView.class);
    target.llBlueParent = Utils.findRequiredViewAsType(source, R.id.ll_blue_parent, "field 'llBlueParent'", LinearLayout.class);
    // This is an EditText, unlike tvTitle and tvTitle2, which are plain TextViews. The view with
    // id tv_title3 must be editable.
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", EditText.class);
    target.tvConfirmFree = Utils.findRequiredViewAsType(source, R.id.tv_confirm_free, "field 'tvConfirmFree'", TextView.class);
    target.rcFree = Utils.findRequiredViewAsType(source, R.id.rc_free, "field 'rcFree'", FlexboxLayout.class);
    target.llFreeParent = Utils.findRequiredViewAsType(source, R.id.ll_free_parent, "field 'llFreeParent'", LinearLayout.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.llBlue = Utils.findRequiredViewAsType(source, R.id.ll_blue, "field 'llBlue'", LinearLayout.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // These three FlexboxLayout fields are bound as layouts, not lists. Their ids must point at
    // FlexboxLayout views in the layout.
    target.rcCommonRed = Utils.findRequiredViewAsType(source, R.id.rc_common_red, "field 'rcCommonRed'", FlexboxLayout.class);
    target.rcCommonBlue = Utils.findRequiredViewAsType(source, R.id.rc_common_blue, "field 'rcCommonBlue'", FlexboxLayout.class);
    target.rcCommonFree = Utils.findRequiredViewAsType(source, R.id.rc_common_free, "field 'rcCommonFree'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    NewAddOriTagActivity target = this.target;
    // target is nulled before the fields, so repeated calls stop at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-one bound fields is reset so the activity keeps no references to its
    // views.
    target.flBack = null;
    target.redTag = null;
    target.tvTitle = null;
    target.tvConfirmRed = null;
    target.redJq = null;
    target.redDm = null;
    target.redBh = null;
    target.redYq = null;
    target.redDy = null;
    target.llRedParent = null;
    target.blueTag = null;
    target.tvTitle2 = null;
    target.tvConfirmBlue = null;
    target.rcTop = null;
    target.rcBottom = null;
    target.llBlueParent = null;
    target.tvTitle3 = null;
    target.tvConfirmFree = null;
    target.rcFree = null;
    target.llFreeParent = null;
    target.tvHelp = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llRed = null;
    target.tvUpdate = null;
    target.llBlue = null;
    target.llFree = null;
    target.llBottom = null;
    target.rcCommonRed = null;
    target.rcCommonBlue = null;
    target.rcCommonFree = null;
  }
}

/*
 * Looks up HiddenManagerActivity's ten bound views by id under a root view, assigns them to its
 * fields, and sets them all to null again on unbind. Each lookup fails with an error naming the
 * field if the id is absent or the view has a different type, so a layout mismatch shows up when
 * binding rather than at first use.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.google.android.material.tabs.TabLayout;

public class HiddenManagerActivity_ViewBinding implements Unbinder {
  private HiddenManagerActivity target;

  public HiddenManagerActivity_ViewBinding(HiddenManagerActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenManagerActivity_ViewBinding(HiddenManagerActivity target, View source) {
    this.target = target;

    // Fields are assigned in this fixed order; since each lookup stands alone, the order only
    // decides which missing view is reported first.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", TabLayout.class);
    target.llParent1Nodata = Utils.findRequiredViewAsType(source, R.id.ll_parent1_nodata, "field 'llParent1Nodata'", LinearLayout.class);
    target.rcHide = Utils.findRequiredViewAsType(source, R.id.rc_hide, "field 'rcHide'", LinearRecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llHideTag = Utils.findRequiredViewAsType(source, R.id.ll_hide_tag, "field 'llHideTag'", LinearLayout.class);
    target.llParent2Nodata = Utils.findRequiredViewAsType(source, R.id.ll_parent2_nodata, "field 'llParent2Nodata'", LinearLayout.class);
    target.rcHideUser = Utils.findRequiredViewAsType(source, R.id.rc_hide_user, "field 'rcHideUser'", LinearRecyclerView.class);
    target.llParent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent2, "field 'llParent2'", LinearLayout.class);
    target.llHideUser = Utils.findRequiredViewAsType(source, R.id.ll_hide_user, "field 'llHideUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HiddenManagerActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tlLayout = null;
    target.llParent1Nodata = null;
    target.rcHide = null;
    target.llParent = null;
    target.llHideTag = null;
    target.llParent2Nodata = null;
    target.rcHideUser = null;
    target.llParent2 = null;
    target.llHideUser = null;
  }
}

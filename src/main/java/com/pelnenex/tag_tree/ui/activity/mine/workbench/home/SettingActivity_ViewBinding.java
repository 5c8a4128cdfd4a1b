/*
 * ButterKnife binding for SettingActivity that looks up each annotated view by id, writes it into
 * the activity's package-visible fields and clears them again on unbind. Each lookup goes through
 * findRequiredViewAsType, which throws an exception naming the field when the id is absent or the
 * view has another type. A layout change that drops or retypes one of these twelve ids therefore
 * fails during binding rather than later at a click.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Uses the window's decor view as the root, so every id must be reachable from the activity's
   * whole view hierarchy.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.llDatum = Utils.findRequiredViewAsType(source, R.id.ll_datum, "field 'llDatum'", LinearLayout.class);
    target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llCache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvOther = null;
    target.llDatum = null;
    target.llSafe = null;
    target.llNotify = null;
    target.llHistory = null;
    target.llCache = null;
    target.llHelp = null;
    target.llAbout = null;
    target.llGrade = null;
    target.llOut = null;
    target.llLike = null;
  }
}

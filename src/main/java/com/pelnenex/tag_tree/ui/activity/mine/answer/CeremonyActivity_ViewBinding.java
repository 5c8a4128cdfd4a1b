/*
 * Fills the annotated view fields of CeremonyActivity from a view tree and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one looks up each id and fails if a view is missing or has the wrong type.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class CeremonyActivity_ViewBinding implements Unbinder {
  private CeremonyActivity target;

  public CeremonyActivity_ViewBinding(CeremonyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeremonyActivity_ViewBinding(CeremonyActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb_A, "field 'rbA'", CheckBox.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_B, "field 'rbB'", CheckBox.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb_C, "field 'rbC'", CheckBox.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_D, "field 'rbD'", CheckBox.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CeremonyActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target and every field drops this object's and the activity's references to the
    // views.
    this.target = null;

    target.flBack = null;
    target.tvCount = null;
    target.tvTitle = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.tvTip = null;
    target.tvNext = null;
    target.tvFinish = null;
  }
}

/*
 * Looks up every view of KnowLedgeSubjectActivity by id from a root view and assigns it to the
 * activity's field of the same name; unbind clears them again. The one-argument constructor starts
 * from the window's decor view, so the layout must already be set. Each lookup throws when an id
 * is absent or the view is not of the requested class, and the quoted field name appears in that
 * error. Because the fields are assigned directly from this class, none of them can be private in
 * the activity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NumTextView;

public class KnowLedgeSubjectActivity_ViewBinding implements Unbinder {
  private KnowLedgeSubjectActivity target;

  public KnowLedgeSubjectActivity_ViewBinding(KnowLedgeSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowLedgeSubjectActivity_ViewBinding(KnowLedgeSubjectActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rbA to rbD are requested as CheckBox, so the views with these ids must be CheckBox or a
    // subclass, or the lookup throws.
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb_A, "field 'rbA'", CheckBox.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_B, "field 'rbB'", CheckBox.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb_C, "field 'rbC'", CheckBox.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_D, "field 'rbD'", CheckBox.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // tvA to tvD are requested as the app's NumTextView, so the layout has to declare that class
    // for these ids.
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", NumTextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", NumTextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", NumTextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tvD, "field 'tvD'", NumTextView.class);
  }

  @Override
  public void unbind() {
    KnowLedgeSubjectActivity target = this.target;
    // target is nulled first, so unbinding twice throws rather than clearing fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null; listeners or callbacks that still run and touch these
    // views would meet null.
    target.flBack = null;
    target.tvTitle = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.llSelect = null;
    target.tvNext = null;
    target.tvFinish = null;
    target.tvTip = null;
    target.tvCount = null;
    target.tvSub = null;
    target.llSort = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
  }
}

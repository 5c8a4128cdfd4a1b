/*
 * Finds the flBack, btnStart and tvBack views of AnswerRulesActivity, writes them into its fields,
 * and nulls them on unbind. The constructor throws if any id is absent or of another type, and
 * unbind throws if it has already run.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AnswerRulesActivity_ViewBinding implements Unbinder {
  private AnswerRulesActivity target;

  @UiThread
  public AnswerRulesActivity_ViewBinding(AnswerRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerRulesActivity_ViewBinding(AnswerRulesActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", TextView.class);
    // btnStart is looked up as a TextView, so the layout may use any TextView subclass for it,
    // such as Button.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.btnStart = null;
    target.tvBack = null;
  }
}

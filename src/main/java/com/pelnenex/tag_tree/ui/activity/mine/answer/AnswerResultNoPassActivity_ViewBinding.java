/*
 * Assigns the tvHome and tvVisit text views of AnswerResultNoPassActivity from its view tree and
 * nulls them in unbind, which may run only once. Both ids are required, so the constructor throws
 * if the layout lacks either one or gives it another type.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AnswerResultNoPassActivity_ViewBinding implements Unbinder {
  private AnswerResultNoPassActivity target;

  @UiThread
  public AnswerResultNoPassActivity_ViewBinding(AnswerResultNoPassActivity target) {
    // The decor view is the window's root, so this works only after the activity has its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerResultNoPassActivity_ViewBinding(AnswerResultNoPassActivity target, View source) {
    this.target = target;

    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerResultNoPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvVisit = null;
  }
}

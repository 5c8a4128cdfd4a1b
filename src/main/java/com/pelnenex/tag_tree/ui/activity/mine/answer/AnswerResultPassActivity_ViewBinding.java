/*
 * Binds the single required tvHome text view of AnswerResultPassActivity, searching the decor view
 * when no source is given, and nulls it on unbind. A missing or wrongly typed id throws in the
 * constructor, and a second unbind throws because target is already null.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AnswerResultPassActivity_ViewBinding implements Unbinder {
  private AnswerResultPassActivity target;

  @UiThread
  public AnswerResultPassActivity_ViewBinding(AnswerResultPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerResultPassActivity_ViewBinding(AnswerResultPassActivity target, View source) {
    this.target = target;

    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerResultPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
  }
}

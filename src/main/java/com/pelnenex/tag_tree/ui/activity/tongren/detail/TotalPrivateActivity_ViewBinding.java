/*
 * Binds TotalPrivateActivity's five views by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the other accepts any root. Lookups throw if
 * an id is missing or the view has the wrong class. unbind nulls the fields and fails if called a
 * second time.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class TotalPrivateActivity_ViewBinding implements Unbinder {
  private TotalPrivateActivity target;

  public TotalPrivateActivity_ViewBinding(TotalPrivateActivity target) {
    // The activity's content view must already be set, since the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TotalPrivateActivity_ViewBinding(TotalPrivateActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    // The view is bound as an EditText, so the layout element with this id must be one.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rcPrivate = Utils.findRequiredViewAsType(source, R.id.rc_private, "field 'rcPrivate'", LinearRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    TotalPrivateActivity target = this.target;
    // Throwing here flags a double unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvText = null;
    target.tvOk = null;
    target.rcPrivate = null;
    target.rlFresh = null;
  }
}

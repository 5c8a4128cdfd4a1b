/*
 * Binds the activity's rcData list and srl refresh layout from its view tree and nulls them on
 * unbind. The one-argument constructor searches the window's decor view, and either constructor
 * throws if an id is missing or has the wrong type.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class DefaultBookDetailActivity_ViewBinding implements Unbinder {
  private DefaultBookDetailActivity target;

  @UiThread
  public DefaultBookDetailActivity_ViewBinding(DefaultBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultBookDetailActivity_ViewBinding(DefaultBookDetailActivity target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultBookDetailActivity target = this.target;
    // A second unbind fails here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
    target.srl = null;
  }
}

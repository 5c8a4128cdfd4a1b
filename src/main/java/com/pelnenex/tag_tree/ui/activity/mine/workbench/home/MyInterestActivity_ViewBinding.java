/*
 * Connects the activity's four view fields to views looked up by id and later clears them. Without
 * a root argument the lookup runs over the window's decor view. A missing id or a view of the
 * wrong type makes findRequiredViewAsType fail with an error naming the field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class MyInterestActivity_ViewBinding implements Unbinder {
  private MyInterestActivity target;

  public MyInterestActivity_ViewBinding(MyInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInterestActivity_ViewBinding(MyInterestActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyInterestActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvTitle = null;
    target.xrv = null;
    target.srl = null;
  }
}

/*
 * Binds the activity's four view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given. Utils.findRequiredViewAsType fails when an id is missing or its view has
 * the wrong type, and names the field in its message.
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

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently nulling
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvTitle = null;
    target.xrv = null;
    target.srl = null;
  }
}

/*
 * Connects HomeCollectActivity's four view fields to views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id in the given view and names the field in the error if a view is missing or has the wrong
 * type. unbind clears all four fields and can run only once.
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

public class HomeCollectActivity_ViewBinding implements Unbinder {
  private HomeCollectActivity target;

  public HomeCollectActivity_ViewBinding(HomeCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCollectActivity_ViewBinding(HomeCollectActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcCollect = Utils.findRequiredViewAsType(source, R.id.rc_collect, "field 'rcCollect'", ByRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeCollectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvTitle = null;
    target.rcCollect = null;
    target.refreshLayout = null;
  }
}

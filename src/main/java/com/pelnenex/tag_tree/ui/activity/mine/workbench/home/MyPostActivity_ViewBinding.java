/*
 * Looks up MyPostActivity's back frame, title, tab strip and pager in a view tree and stores them
 * in the activity's fields, then nulls those fields again on unbind. The one-argument constructor
 * searches the window's decor view, so the activity's content view has to be set before it runs.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.PostAndLeavingTabLayout;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;

public class MyPostActivity_ViewBinding implements Unbinder {
  private MyPostActivity target;

  public MyPostActivity_ViewBinding(MyPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPostActivity_ViewBinding(MyPostActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PostAndLeavingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    MyPostActivity target = this.target;
    // The first unbind nulls target, so any second call lands here and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}

/*
 * Looks up the four annotated views of SelectInterestActivity by id and stores them in its fields;
 * unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing or the
 * view has a different type, so the layout must contain all four views with the listed types.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class SelectInterestActivity_ViewBinding implements Unbinder {
  private SelectInterestActivity target;

  public SelectInterestActivity_ViewBinding(SelectInterestActivity target) {
    // With no explicit root view, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectInterestActivity_ViewBinding(SelectInterestActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", RelativeLayout.class);
    target.gw = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", GridRecyclerView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectInterestActivity target = this.target;
    // A second call fails, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.gw = null;
    target.tvThree = null;
    target.tvTitle = null;
  }
}

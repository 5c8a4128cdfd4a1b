/*
 * Binds OriginalCreatorsActivity's creator list, refresh layout and tag-name text fields to views
 * found by id under a root view, and nulls them again in unbind. The one-argument constructor uses
 * the window's decor view as that root, so the activity's content must already be in place when it
 * runs.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class OriginalCreatorsActivity_ViewBinding implements Unbinder {
  private OriginalCreatorsActivity target;

  public OriginalCreatorsActivity_ViewBinding(OriginalCreatorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OriginalCreatorsActivity_ViewBinding(OriginalCreatorsActivity target, View source) {
    this.target = target;

    target.lrvCreator = Utils.findRequiredViewAsType(source, R.id.lrvCreator, "field 'lrvCreator'", ByRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginalCreatorsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvCreator = null;
    target.refreshLayout = null;
    target.tvTagName = null;
  }
}

/*
 * Connects DrawCapFragment's lrvNewestCap and loadMoreLayout fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class DrawCapFragment_ViewBinding implements Unbinder {
  private DrawCapFragment target;

  public DrawCapFragment_ViewBinding(DrawCapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout without both views fails at bind time.
    target.lrvNewestCap = Utils.findRequiredViewAsType(source, R.id.lrvNewestCap, "field 'lrvNewestCap'", RecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    DrawCapFragment target = this.target;
    // unbind can run only once. The first call drops the target and nulls both fields; any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvNewestCap = null;
    target.loadMoreLayout = null;
  }
}

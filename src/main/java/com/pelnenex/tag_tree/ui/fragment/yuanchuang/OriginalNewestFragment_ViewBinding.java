/*
 * Links OriginalNewestFragment's three view fields to views found in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class OriginalNewestFragment_ViewBinding implements Unbinder {
  private OriginalNewestFragment target;

  @UiThread
  public OriginalNewestFragment_ViewBinding(OriginalNewestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another type, so the
    // layout must contain all three ids with matching classes.
    target.lrvNewest = Utils.findRequiredViewAsType(source, R.id.lrvNewest, "field 'lrvNewest'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.rcLayout = Utils.findRequiredViewAsType(source, R.id.rc_layout, "field 'rcLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OriginalNewestFragment target = this.target;
    // The first unbind sets target to null, so any later call throws, which makes unbind
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvNewest = null;
    target.loadMoreLayout = null;
    target.rcLayout = null;
  }
}

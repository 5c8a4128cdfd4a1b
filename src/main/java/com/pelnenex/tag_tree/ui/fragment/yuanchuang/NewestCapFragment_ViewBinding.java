/*
 * Binds NewestCapFragment's RecyclerView and RefreshLoadMoreLayout by resource ID, throwing an
 * IllegalStateException if either is missing or of another type. unbind nulls both fields, which
 * refreshCap's null check then sees. A second unbind throws.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class NewestCapFragment_ViewBinding implements Unbinder {
  private NewestCapFragment target;

  public NewestCapFragment_ViewBinding(NewestCapFragment target, View source) {
    this.target = target;

    target.lrvNewestCap = Utils.findRequiredViewAsType(source, R.id.lrvNewestCap, "field 'lrvNewestCap'", RecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    NewestCapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvNewestCap = null;
    target.loadMoreLayout = null;
  }
}

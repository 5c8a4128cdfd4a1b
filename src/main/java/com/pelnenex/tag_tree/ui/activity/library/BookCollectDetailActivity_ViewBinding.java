/*
 * Binds the activity's ByRecyclerView and SwipeRefreshLayout fields to views looked up by id, and
 * clears them again on unbind.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class BookCollectDetailActivity_ViewBinding implements Unbinder {
  private BookCollectDetailActivity target;

  public BookCollectDetailActivity_ViewBinding(BookCollectDetailActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the layout must
    // be in the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookCollectDetailActivity_ViewBinding(BookCollectDetailActivity target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookCollectDetailActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
    target.srl = null;
  }
}

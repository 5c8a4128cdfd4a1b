/*
 * Binds BookDetail_v2Activity's rcData ByRecyclerView and srl SwipeRefreshLayout by id, matching
 * the two lookups BookCollectDetailActivity uses, and nulls them on unbind.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class BookDetail_v2Activity_ViewBinding implements Unbinder {
  private BookDetail_v2Activity target;

  public BookDetail_v2Activity_ViewBinding(BookDetail_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetail_v2Activity_ViewBinding(BookDetail_v2Activity target, View source) {
    this.target = target;

    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", ByRecyclerView.class);
    // If rc_data is found but srl is missing, the throw leaves rcData already set on the activity.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookDetail_v2Activity target = this.target;
    // This guards against a repeated unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcData = null;
    target.srl = null;
  }
}

/*
 * Looks up rcSquare by R.id.rc_look and rlSquare by R.id.loadMoreLayout in the fragment's inflated
 * view and assigns them, failing with a message that names the field when a view is missing or of
 * another type. unbind clears both fields and the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class BookLookAroundFragment_ViewBinding implements Unbinder {
  private BookLookAroundFragment target;

  public BookLookAroundFragment_ViewBinding(BookLookAroundFragment target, View source) {
    this.target = target;

    target.rcSquare = Utils.findRequiredViewAsType(source, R.id.rc_look, "field 'rcSquare'", GridRecyclerView.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'rlSquare'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    BookLookAroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSquare = null;
    target.rlSquare = null;
  }
}

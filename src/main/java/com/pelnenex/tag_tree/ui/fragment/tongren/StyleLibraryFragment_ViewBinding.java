/*
 * Links a StyleLibraryFragment to the grid and refresh views in its inflated layout by id, and
 * unlinks them again. The constructor writes the two fields and unbind nulls them, after which
 * unbind cannot be called again.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class StyleLibraryFragment_ViewBinding implements Unbinder {
  private StyleLibraryFragment target;

  public StyleLibraryFragment_ViewBinding(StyleLibraryFragment target, View source) {
    this.target = target;

    target.grvStyleItem = Utils.findRequiredViewAsType(source, R.id.grvStyleItem, "field 'grvStyleItem'", GridRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    StyleLibraryFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grvStyleItem = null;
    target.loadMoreLayout = null;
  }
}

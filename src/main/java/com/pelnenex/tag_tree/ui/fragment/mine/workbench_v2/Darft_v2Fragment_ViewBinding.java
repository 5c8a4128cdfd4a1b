/*
 * Finds the fragment's five annotated views in the given root view and assigns them to its fields.
 * Construction fails if any id is missing or points to a view of the wrong type. unbind sets those
 * fields to null so the fragment no longer holds the views.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class Darft_v2Fragment_ViewBinding implements Unbinder {
  private Darft_v2Fragment target;

  public Darft_v2Fragment_ViewBinding(Darft_v2Fragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.lrvDarft = Utils.findRequiredViewAsType(source, R.id.lrvDarft, "field 'lrvDarft'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
    target.llNodataCreate = Utils.findRequiredViewAsType(source, R.id.ll_nodata_create, "field 'llNodataCreate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Darft_v2Fragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.lrvDarft = null;
    target.loadMoreLayout = null;
    target.llCreate = null;
    target.llNodataCreate = null;
  }
}

/*
 * Binds DarftFragment's three view fields by id from a root view and clears them again. The
 * constructor looks up each id in source, and findRequiredViewAsType fails when the view is
 * missing or has another type. unbind nulls the fields.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class DarftFragment_ViewBinding implements Unbinder {
  private DarftFragment target;

  public DarftFragment_ViewBinding(DarftFragment target, View source) {
    this.target = target;

    target.lrvDarft = Utils.findRequiredViewAsType(source, R.id.lrvDarft, "field 'lrvDarft'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DarftFragment target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvDarft = null;
    target.loadMoreLayout = null;
    target.llNoData = null;
  }
}

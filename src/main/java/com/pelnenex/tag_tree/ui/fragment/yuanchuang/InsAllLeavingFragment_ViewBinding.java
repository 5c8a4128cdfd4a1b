/*
 * Looks up the fragment's four bound views in the inflated layout and assigns them to its fields,
 * failing if any id is missing or has the wrong type. unbind sets the same fields back to null and
 * can be called only once.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class InsAllLeavingFragment_ViewBinding implements Unbinder {
  private InsAllLeavingFragment target;

  public InsAllLeavingFragment_ViewBinding(InsAllLeavingFragment target, View source) {
    this.target = target;

    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.lrv = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'lrv'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsAllLeavingFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding onto views after unbinding.
    target.llNodata = null;
    target.lrv = null;
    target.loadMoreLayout = null;
    target.rlParent = null;
  }
}

/*
 * Connects a BrowseWrapAdapter.Holder to the date label, the inner grid and the count label of its
 * item view, and clears those fields on unbind. Each lookup throws through Butter Knife's
 * findRequiredViewAsType if the id is absent or of another class.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class BrowseWrapAdapter$Holder_ViewBinding implements Unbinder {
  private BrowseWrapAdapter.Holder target;

  public BrowseWrapAdapter$Holder_ViewBinding(BrowseWrapAdapter.Holder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.tvLogCount = Utils.findRequiredViewAsType(source, R.id.tv_log_count, "field 'tvLogCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowseWrapAdapter.Holder target = this.target;
    // Repeated unbind calls throw, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rcData = null;
    target.tvLogCount = null;
  }
}

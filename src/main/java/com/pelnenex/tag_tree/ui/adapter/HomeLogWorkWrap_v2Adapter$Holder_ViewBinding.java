/*
 * Looks up the three views of a HomeLogWorkWrap_v2Adapter row by id, stores them in the holder's
 * fields, and clears those fields again on unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class HomeLogWorkWrap_v2Adapter$Holder_ViewBinding implements Unbinder {
  private HomeLogWorkWrap_v2Adapter.Holder target;

  public HomeLogWorkWrap_v2Adapter$Holder_ViewBinding(HomeLogWorkWrap_v2Adapter.Holder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.tvLogCount = Utils.findRequiredViewAsType(source, R.id.tv_log_count, "field 'tvLogCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLogWorkWrap_v2Adapter.Holder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of passing
    // without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rcData = null;
    target.tvLogCount = null;
  }
}

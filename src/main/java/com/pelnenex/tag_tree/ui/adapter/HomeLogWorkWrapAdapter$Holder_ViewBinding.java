/*
 * Finds the month label, the nested grid and the count label in a month row and assigns them to
 * HomeLogWorkWrapAdapter.Holder when its constructor calls ButterKnife.bind; unbind clears the
 * three fields and throws IllegalStateException if it is called a second time.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class HomeLogWorkWrapAdapter$Holder_ViewBinding implements Unbinder {
  private HomeLogWorkWrapAdapter.Holder target;

  public HomeLogWorkWrapAdapter$Holder_ViewBinding(HomeLogWorkWrapAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The grid is looked up as GridRecyclerView, so the layout must declare that class at rc_data
    // or the required lookup throws.
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.tvLogCount = Utils.findRequiredViewAsType(source, R.id.tv_log_count, "field 'tvLogCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLogWorkWrapAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rcData = null;
    target.tvLogCount = null;
  }
}

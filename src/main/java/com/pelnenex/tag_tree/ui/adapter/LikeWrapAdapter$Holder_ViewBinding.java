/*
 * Wires the three views of a LikeWrapAdapter row holder to fields looked up by id, and clears
 * those fields again on unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class LikeWrapAdapter$Holder_ViewBinding implements Unbinder {
  private LikeWrapAdapter.Holder target;

  @UiThread
  public LikeWrapAdapter$Holder_ViewBinding(LikeWrapAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row layout or the view is not of
    // the named type, so the layout and the holder fields must stay in step.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.tvLogCount = Utils.findRequiredViewAsType(source, R.id.tv_log_count, "field 'tvLogCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeWrapAdapter.Holder target = this.target;
    // The target is nulled on the first unbind, so a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rcData = null;
    target.tvLogCount = null;
  }
}

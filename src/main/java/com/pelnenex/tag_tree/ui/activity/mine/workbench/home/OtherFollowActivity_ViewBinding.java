/*
 * Looks up the four views that OtherFollowActivity uses, by resource id, and stores them in its
 * fields; unbind later clears them. Binding must come after the activity's layout is in place, or
 * each lookup fails.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class OtherFollowActivity_ViewBinding implements Unbinder {
  private OtherFollowActivity target;

  /**
   * Searches the whole window through its decor view, so the window must already hold the inflated
   * layout.
   */
  public OtherFollowActivity_ViewBinding(OtherFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherFollowActivity_ViewBinding(OtherFollowActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherFollowActivity target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvTitle = null;
    target.xrv = null;
    target.srl = null;
  }
}

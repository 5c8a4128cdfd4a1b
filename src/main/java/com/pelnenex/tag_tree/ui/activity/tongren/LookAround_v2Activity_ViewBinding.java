/*
 * Looks up LookAround_v2Activity's three bound views by id and stores them in its fields; unbind
 * sets those fields back to null.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class LookAround_v2Activity_ViewBinding implements Unbinder {
  private LookAround_v2Activity target;

  public LookAround_v2Activity_ViewBinding(LookAround_v2Activity target) {
    // The window's decor view is the search root, so each id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LookAround_v2Activity_ViewBinding(LookAround_v2Activity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has another type, and the message names
    // the field.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.rcLook = Utils.findRequiredViewAsType(source, R.id.rc_look, "field 'rcLook'", LinearRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    LookAround_v2Activity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.rcLook = null;
    target.refreshLayout = null;
  }
}

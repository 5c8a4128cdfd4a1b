/*
 * Assigns ChildTongRen_v2Fragment's rcTongren from the view with id rc_tongren in the fragment's
 * view, and sets it back to null on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;

public class ChildTongRen_v2Fragment_ViewBinding implements Unbinder {
  private ChildTongRen_v2Fragment target;

  public ChildTongRen_v2Fragment_ViewBinding(ChildTongRen_v2Fragment target, View source) {
    this.target = target;

    target.rcTongren = Utils.findRequiredViewAsType(source, R.id.rc_tongren, "field 'rcTongren'", ChildRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildTongRen_v2Fragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTongren = null;
  }
}

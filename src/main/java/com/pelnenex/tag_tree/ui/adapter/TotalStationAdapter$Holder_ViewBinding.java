/*
 * Binds a TotalStationAdapter.Holder to its item view: the constructor assigns the works number
 * and works type views, and unbind clears both.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class TotalStationAdapter$Holder_ViewBinding implements Unbinder {
  private TotalStationAdapter.Holder target;

  public TotalStationAdapter$Holder_ViewBinding(TotalStationAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or is not a TextView.
    target.tvWorksNo = Utils.findRequiredViewAsType(source, R.id.tvWorksNo, "field 'tvWorksNo'", TextView.class);
    target.tvWorksType = Utils.findRequiredViewAsType(source, R.id.tvWorksType, "field 'tvWorksType'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalStationAdapter.Holder target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorksNo = null;
    target.tvWorksType = null;
  }
}

/*
 * Connects a WorkCata_v2Adapter.Holder to its row. The constructor finds the title TextView by id
 * and stores it in the holder. unbind() clears it, and a second unbind() throws because target is
 * already null.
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
public class WorkCata_v2Adapter$Holder_ViewBinding implements Unbinder {
  private WorkCata_v2Adapter.Holder target;

  public WorkCata_v2Adapter$Holder_ViewBinding(WorkCata_v2Adapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkCata_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}

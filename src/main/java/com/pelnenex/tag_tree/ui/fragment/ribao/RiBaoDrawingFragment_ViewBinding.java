/*
 * Binds the fragment's rcDraw field to the R.id.rc_draw view found under the given root, and
 * unbind() clears that field; unbinding is allowed once only.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;

public class RiBaoDrawingFragment_ViewBinding implements Unbinder {
  private RiBaoDrawingFragment target;

  public RiBaoDrawingFragment_ViewBinding(RiBaoDrawingFragment target, View source) {
    this.target = target;

    // A required lookup, so the layout must contain rc_draw as a ChildRecyclerView or binding
    // fails at this point.
    target.rcDraw = Utils.findRequiredViewAsType(source, R.id.rc_draw, "field 'rcDraw'", ChildRecyclerView.class);
  }

  @Override
  public void unbind() {
    RiBaoDrawingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDraw = null;
  }
}

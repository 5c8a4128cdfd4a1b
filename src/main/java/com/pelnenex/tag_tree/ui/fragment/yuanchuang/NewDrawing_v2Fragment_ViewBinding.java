/*
 * ButterKnife binding that assigns rcDraw from the rc_draw view in the source layout, using
 * findRequiredViewAsType. unbind clears the target before clearing rcDraw, so a second call throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;

public class NewDrawing_v2Fragment_ViewBinding implements Unbinder {
  private NewDrawing_v2Fragment target;

  public NewDrawing_v2Fragment_ViewBinding(NewDrawing_v2Fragment target, View source) {
    this.target = target;

    target.rcDraw = Utils.findRequiredViewAsType(source, R.id.rc_draw, "field 'rcDraw'", ParentRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewDrawing_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDraw = null;
  }
}

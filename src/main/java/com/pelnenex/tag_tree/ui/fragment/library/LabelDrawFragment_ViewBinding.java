/*
 * Binds the draw list and swipe-refresh views of an inflated LabelDrawFragment layout to the
 * fragment's fields by id. unbind nulls them and releases the target.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class LabelDrawFragment_ViewBinding implements Unbinder {
  private LabelDrawFragment target;

  public LabelDrawFragment_ViewBinding(LabelDrawFragment target, View source) {
    this.target = target;

    // Throws when either id is missing from source or points to a view of another type.
    target.rcDraw = Utils.findRequiredViewAsType(source, R.id.rc_draw, "field 'rcDraw'", ByRecyclerView.class);
    target.srlDraw = Utils.findRequiredViewAsType(source, R.id.srl_draw, "field 'srlDraw'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LabelDrawFragment target = this.target;
    // Guards against clearing twice: target is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDraw = null;
    target.srlDraw = null;
  }
}

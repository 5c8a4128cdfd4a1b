/*
 * Binds NewDrawing_v4Fragment's two ByRecyclerView fields and its SwipeRefreshLayout by id from a
 * root view. unbind clears all three and throws IllegalStateException on a second call.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class NewDrawing_v4Fragment_ViewBinding implements Unbinder {
  private NewDrawing_v4Fragment target;

  public NewDrawing_v4Fragment_ViewBinding(NewDrawing_v4Fragment target, View source) {
    this.target = target;

    // A missing or mistyped view fails here with an exception naming the field, instead of leaving
    // it null.
    target.xrvCap = Utils.findRequiredViewAsType(source, R.id.xrv_cap, "field 'xrvCap'", ByRecyclerView.class);
    target.xrvComment = Utils.findRequiredViewAsType(source, R.id.xrv_comment, "field 'xrvComment'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewDrawing_v4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCap = null;
    target.xrvComment = null;
    target.srl = null;
  }
}

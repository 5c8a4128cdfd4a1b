/*
 * Binds the two ByRecyclerView lists and the VpSwipeRefreshLayout of a NewNovel_v3Fragment's view
 * into its fields by resource ID, and throws if any of them is missing or has another type. unbind
 * nulls the three fields again, and a second unbind throws because the stored target is cleared
 * first.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class NewNovel_v3Fragment_ViewBinding implements Unbinder {
  private NewNovel_v3Fragment target;

  public NewNovel_v3Fragment_ViewBinding(NewNovel_v3Fragment target, View source) {
    this.target = target;

    target.xrvCap = Utils.findRequiredViewAsType(source, R.id.xrv_cap, "field 'xrvCap'", ByRecyclerView.class);
    target.xrvComment = Utils.findRequiredViewAsType(source, R.id.xrv_comment, "field 'xrvComment'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewNovel_v3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCap = null;
    target.xrvComment = null;
    target.srl = null;
  }
}

/*
 * Binds the two ByRecyclerView lists and the SwipeRefreshLayout of NewParentTongRen_v2Fragment
 * from its inflated layout, and unbind nulls all three again.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class NewParentTongRen_v2Fragment_ViewBinding implements Unbinder {
  private NewParentTongRen_v2Fragment target;

  public NewParentTongRen_v2Fragment_ViewBinding(NewParentTongRen_v2Fragment target, View source) {
    this.target = target;

    // Lookups run in order, and each throws when its id is missing or of another type. A failure
    // on xrv_look therefore leaves xrvTag already set.
    target.xrvTag = Utils.findRequiredViewAsType(source, R.id.xrv_tag, "field 'xrvTag'", ByRecyclerView.class);
    target.xrvLook = Utils.findRequiredViewAsType(source, R.id.xrv_look, "field 'xrvLook'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewParentTongRen_v2Fragment target = this.target;
    // This guard rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvTag = null;
    target.xrvLook = null;
    target.srl = null;
  }
}

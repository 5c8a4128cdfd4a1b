/*
 * Attaches and releases the view fields of a DrawCap_v2Fragment. The constructor finds rc_cap in
 * the inflated source view as a ByRecyclerView and fails if it is missing or of another type;
 * unbind drops that reference.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class DrawCap_v2Fragment_ViewBinding implements Unbinder {
  private DrawCap_v2Fragment target;

  public DrawCap_v2Fragment_ViewBinding(DrawCap_v2Fragment target, View source) {
    this.target = target;

    target.rcCap = Utils.findRequiredViewAsType(source, R.id.rc_cap, "field 'rcCap'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawCap_v2Fragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCap = null;
  }
}

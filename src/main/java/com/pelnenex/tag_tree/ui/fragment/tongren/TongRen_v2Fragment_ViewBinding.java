/*
 * Binds the single list view of TongRen_v2Fragment by id and casts it to ParentRecyclerView;
 * unbind clears that field and the stored fragment, and throws if it is called a second time.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;

public class TongRen_v2Fragment_ViewBinding implements Unbinder {
  private TongRen_v2Fragment target;

  @UiThread
  public TongRen_v2Fragment_ViewBinding(TongRen_v2Fragment target, View source) {
    this.target = target;

    // Fails at once, quoting the field name, if the layout has no rc_tongren view of that type.
    target.rcTongren = Utils.findRequiredViewAsType(source, R.id.rc_tongren, "field 'rcTongren'", ParentRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongRen_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTongren = null;
  }
}

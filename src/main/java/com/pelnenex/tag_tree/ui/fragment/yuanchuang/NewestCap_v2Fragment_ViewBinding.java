/*
 * Binds rcCap to the view with id rc_cap inside source, failing if that view is missing or of
 * another type. unbind clears both the field and the held target. A second unbind throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class NewestCap_v2Fragment_ViewBinding implements Unbinder {
  private NewestCap_v2Fragment target;

  @UiThread
  public NewestCap_v2Fragment_ViewBinding(NewestCap_v2Fragment target, View source) {
    this.target = target;

    target.rcCap = Utils.findRequiredViewAsType(source, R.id.rc_cap, "field 'rcCap'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewestCap_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCap = null;
  }
}

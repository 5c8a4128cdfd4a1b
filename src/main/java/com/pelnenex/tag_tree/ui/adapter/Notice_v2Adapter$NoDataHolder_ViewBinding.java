/*
 * Binds the single container view of the empty-notice row into its holder's llParent field, and
 * clears it again on unbind, which throws if the binding was already cleared.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class Notice_v2Adapter$NoDataHolder_ViewBinding implements Unbinder {
  private Notice_v2Adapter.NoDataHolder target;

  @UiThread
  public Notice_v2Adapter$NoDataHolder_ViewBinding(Notice_v2Adapter.NoDataHolder target, View source) {
    this.target = target;

    // Fails at construction if ll_parent is missing from the inflated layout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Notice_v2Adapter.NoDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
  }
}

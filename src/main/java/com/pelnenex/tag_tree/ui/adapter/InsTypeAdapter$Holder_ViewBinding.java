/*
 * Connects the icon, label, container and check-mark fields of an InsTypeAdapter.Holder to views
 * found by id in its row layout. unbind later nulls them, and it can succeed only once for each
 * binding object.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class InsTypeAdapter$Holder_ViewBinding implements Unbinder {
  private InsTypeAdapter.Holder target;

  public InsTypeAdapter$Holder_ViewBinding(InsTypeAdapter.Holder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsTypeAdapter.Holder target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.llParent = null;
    target.ivSelect = null;
  }
}

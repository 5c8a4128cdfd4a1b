/*
 * Binds the name text and parent layout of a HomeInsTypeAdapter.Holder by id. unbind clears both
 * fields once; a second call throws because the target reference is already null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class HomeInsTypeAdapter$Holder_ViewBinding implements Unbinder {
  private HomeInsTypeAdapter.Holder target;

  public HomeInsTypeAdapter$Holder_ViewBinding(HomeInsTypeAdapter.Holder target, View source) {
    this.target = target;

    // Throws if either id is absent from the row or belongs to a view of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeInsTypeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llParent = null;
  }
}

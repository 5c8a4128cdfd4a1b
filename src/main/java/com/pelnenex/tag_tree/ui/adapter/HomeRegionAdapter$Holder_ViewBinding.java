/*
 * Binds the name text and parent layout of a HomeRegionAdapter.Holder by id, and clears both on
 * unbind. The lookups throw if either id is missing or has the wrong type. A second unbind throws
 * because the first one drops the target reference.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class HomeRegionAdapter$Holder_ViewBinding implements Unbinder {
  private HomeRegionAdapter.Holder target;

  public HomeRegionAdapter$Holder_ViewBinding(HomeRegionAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRegionAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llParent = null;
  }
}

/*
 * Binds the two fields of a red-tag row holder to the views with ids tv_name and tn_name, and
 * unbind clears them once; a second unbind throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.TagFullName_v2View;

public class SearchSlashRedTag_v3Adapter$Holder_ViewBinding implements Unbinder {
  private SearchSlashRedTag_v3Adapter.Holder target;

  public SearchSlashRedTag_v3Adapter$Holder_ViewBinding(SearchSlashRedTag_v3Adapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the field's type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tnName = Utils.findRequiredViewAsType(source, R.id.tn_name, "field 'tnName'", TagFullName_v2View.class);
  }

  @Override
  public void unbind() {
    SearchSlashRedTag_v3Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tnName = null;
  }
}

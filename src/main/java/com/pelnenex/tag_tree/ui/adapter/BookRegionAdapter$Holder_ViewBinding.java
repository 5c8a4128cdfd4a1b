/*
 * Connects the name text and parent layout of one BookRegionAdapter row to its Holder fields, and
 * fails with an exception if either id is missing or of another class. unbind() throws on a second
 * call and otherwise nulls both fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class BookRegionAdapter$Holder_ViewBinding implements Unbinder {
  private BookRegionAdapter.Holder target;

  public BookRegionAdapter$Holder_ViewBinding(BookRegionAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookRegionAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llParent = null;
  }
}

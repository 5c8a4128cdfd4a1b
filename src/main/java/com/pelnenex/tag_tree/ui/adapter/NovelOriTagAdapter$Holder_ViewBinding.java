/*
 * Looks up the tag name text view and the row layout inside an inflated tag row and stores them on
 * the holder. Unbinding nulls both references, and a second unbind throws because the target was
 * already cleared.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class NovelOriTagAdapter$Holder_ViewBinding implements Unbinder {
  private NovelOriTagAdapter.Holder target;

  public NovelOriTagAdapter$Holder_ViewBinding(NovelOriTagAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NovelOriTagAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llParent = null;
  }
}

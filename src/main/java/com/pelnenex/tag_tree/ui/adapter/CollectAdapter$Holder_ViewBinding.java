/*
 * Binds and releases the three row views of a CollectAdapter.Holder. The constructor looks up each
 * view by id in the row and casts it to the field's type. Utils.findRequiredViewAsType throws if
 * the id is absent or the view has another type. unbind nulls the fields again.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class CollectAdapter$Holder_ViewBinding implements Unbinder {
  private CollectAdapter.Holder target;

  public CollectAdapter$Holder_ViewBinding(CollectAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CheckedTextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.Holder target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivEdit = null;
    target.cbCollect = null;
  }
}

/*
 * Connects the checkbox, name and parent layout of one BookMoveAdapter row to its Holder fields,
 * and detaches them again. The constructor fails with an exception if an id is missing or the view
 * is of another class. unbind() throws on a second call and otherwise nulls all three fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

public class BookMoveAdapter$Holder_ViewBinding implements Unbinder {
  private BookMoveAdapter.Holder target;

  public BookMoveAdapter$Holder_ViewBinding(BookMoveAdapter.Holder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", DefaultCheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CheckedTextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookMoveAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tvName = null;
    target.llParent = null;
  }
}

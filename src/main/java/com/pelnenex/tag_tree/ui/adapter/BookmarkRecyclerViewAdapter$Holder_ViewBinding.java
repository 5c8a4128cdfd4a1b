/*
 * Connects a BookmarkRecyclerViewAdapter.Holder to its row views. The constructor looks up the
 * check box, title text and parent layout under source and stores them in the holder's fields, and
 * unbind clears those fields again.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

public class BookmarkRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private BookmarkRecyclerViewAdapter.Holder target;

  public BookmarkRecyclerViewAdapter$Holder_ViewBinding(BookmarkRecyclerViewAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing under source or
    // the view there has another type.
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", DefaultCheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookmarkRecyclerViewAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbName = null;
    target.tvName = null;
    target.llParent = null;
  }
}

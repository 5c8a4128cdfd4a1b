/*
 * Binds the single checkable tag view of a CommentTagRecyclerViewAdapter.Holder by id, failing if
 * it is missing or is not a CheckedTextView. unbind clears it, and a second unbind throws because
 * target is already null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class CommentTagRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private CommentTagRecyclerViewAdapter.Holder target;

  public CommentTagRecyclerViewAdapter$Holder_ViewBinding(CommentTagRecyclerViewAdapter.Holder target,
      View source) {
    this.target = target;

    target.ctvCommentTag = Utils.findRequiredViewAsType(source, R.id.ctvCommentTag, "field 'ctvCommentTag'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    CommentTagRecyclerViewAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvCommentTag = null;
  }
}

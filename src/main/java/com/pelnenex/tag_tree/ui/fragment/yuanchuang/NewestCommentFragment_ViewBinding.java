/*
 * Binds lrvNewestComment and loadMoreLayout to their views inside source. Construction fails if
 * either view is missing or of another type. unbind nulls both fields and the held target, which
 * is why refreshComment checks loadMoreLayout for null. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class NewestCommentFragment_ViewBinding implements Unbinder {
  private NewestCommentFragment target;

  @UiThread
  public NewestCommentFragment_ViewBinding(NewestCommentFragment target, View source) {
    this.target = target;

    target.lrvNewestComment = Utils.findRequiredViewAsType(source, R.id.lrvNewestComment, "field 'lrvNewestComment'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    NewestCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvNewestComment = null;
    target.loadMoreLayout = null;
  }
}

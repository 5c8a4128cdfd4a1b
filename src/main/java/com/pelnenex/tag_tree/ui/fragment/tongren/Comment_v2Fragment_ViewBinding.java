/*
 * Looks up lrvComment in the inflated view by R.id.lrvComment and assigns it to the fragment. The
 * lookup fails with a message that names the field if the view is missing or has another type.
 * unbind clears the field again.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;

public class Comment_v2Fragment_ViewBinding implements Unbinder {
  private Comment_v2Fragment target;

  public Comment_v2Fragment_ViewBinding(Comment_v2Fragment target, View source) {
    this.target = target;

    target.lrvComment = Utils.findRequiredViewAsType(source, R.id.lrvComment, "field 'lrvComment'", ChildRecyclerView.class);
  }

  @Override
  public void unbind() {
    Comment_v2Fragment target = this.target;
    // unbind may run only once: the target is cleared here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvComment = null;
  }
}

/*
 * Looks up the list, the refresh/load-more layout, the parent layout and the no-data layout by
 * their ids and assigns them to the fragment's fields. Each lookup fails with a message that names
 * the field if its view is missing or has another type. unbind clears all four fields.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class Comment_v3Fragment_ViewBinding implements Unbinder {
  private Comment_v3Fragment target;

  public Comment_v3Fragment_ViewBinding(Comment_v3Fragment target, View source) {
    this.target = target;

    target.lrvComment = Utils.findRequiredViewAsType(source, R.id.lrvComment, "field 'lrvComment'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Comment_v3Fragment target = this.target;
    // unbind may run only once: the target is cleared next, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvComment = null;
    target.loadMoreLayout = null;
    target.rlParent = null;
    target.llNodata = null;
  }
}

/*
 * Looks up three views of a LeavingMessageFragment inside a source view and stores them in its
 * fields, then nulls them again on unbind. unbind works once per binding, because it drops the
 * stored target before clearing the fields.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class LeavingMessageFragment_ViewBinding implements Unbinder {
  private LeavingMessageFragment target;

  public LeavingMessageFragment_ViewBinding(LeavingMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.lrvLeavingMessage = Utils.findRequiredViewAsType(source, R.id.lrvLeavingMessage, "field 'lrvLeavingMessage'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    // The field llParent is found by the id rl_parent, so renaming one does not change the other.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeavingMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.lrvLeavingMessage = null;
    target.loadMoreLayout = null;
    target.llParent = null;
  }
}

/*
 * Binds the fragment's list view from an inflated layout and releases it again. The constructor
 * looks up lrvLeavingMessage by id as a ChildRecyclerView and fails if it is missing. unbind
 * clears both the field and the stored target, and a second unbind throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;

public class LeavingMessage_v2Fragment_ViewBinding implements Unbinder {
  private LeavingMessage_v2Fragment target;

  public LeavingMessage_v2Fragment_ViewBinding(LeavingMessage_v2Fragment target, View source) {
    this.target = target;

    target.lrvLeavingMessage = Utils.findRequiredViewAsType(source, R.id.lrvLeavingMessage, "field 'lrvLeavingMessage'", ChildRecyclerView.class);
  }

  @Override
  public void unbind() {
    LeavingMessage_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvLeavingMessage = null;
  }
}

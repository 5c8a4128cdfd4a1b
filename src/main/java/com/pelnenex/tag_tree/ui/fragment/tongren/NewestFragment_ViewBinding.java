/*
 * Looks up NewestFragment's three view fields by id in the given root view when constructed, and
 * sets them back to null on unbind. findRequiredViewAsType fails when an id is missing or has the
 * wrong type, and the description string names the field in that error.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

import me.jingbin.library.ByRecyclerView;

public class NewestFragment_ViewBinding implements Unbinder {
  private NewestFragment target;

  public NewestFragment_ViewBinding(NewestFragment target, View source) {
    this.target = target;

    target.lrvNewest = Utils.findRequiredViewAsType(source, R.id.lrvNewest, "field 'lrvNewest'", LinearRecyclerView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", RefreshLoadMoreLayout.class);
    target.rcLayout = Utils.findRequiredViewAsType(source, R.id.rc_layout, "field 'rcLayout'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind hit the
    // IllegalStateException guard instead of running twice.
    this.target = null;

    target.lrvNewest = null;
    target.loadMoreLayout = null;
    target.rcLayout = null;
  }
}

/*
 * Fills the activity's five view fields by id from a root view and sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view as the root, so the activity's
 * layout has to be set before binding.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class BookFromDefaultActivity_ViewBinding implements Unbinder {
  private BookFromDefaultActivity target;

  public BookFromDefaultActivity_ViewBinding(BookFromDefaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookFromDefaultActivity_ViewBinding(BookFromDefaultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type, and the quoted field name appears in that error.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rcHandleData = Utils.findRequiredViewAsType(source, R.id.rc_handle_data, "field 'rcHandleData'", ByRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", SwipeRefreshLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BookFromDefaultActivity target = this.target;
    // A second unbind fails here because the first one set target to null. Nulling the fields
    // stops the activity from keeping the views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
    target.rcHandleData = null;
    target.rlFresh = null;
    target.tvSelectCount = null;
  }
}

/*
 * Binds rcLook and rlFresh from the inflated layout by id, and clears them again when unbound.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class BookLookAround_v2Fragment_ViewBinding implements Unbinder {
  private BookLookAround_v2Fragment target;

  public BookLookAround_v2Fragment_ViewBinding(BookLookAround_v2Fragment target, View source) {
    this.target = target;

    // Throws if the view with that id is missing or has another type, naming the field in the
    // message.
    target.rcLook = Utils.findRequiredViewAsType(source, R.id.rc_look, "field 'rcLook'", ByRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookLookAround_v2Fragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs after unbind must not use
    // them.
    target.rcLook = null;
    target.rlFresh = null;
  }
}

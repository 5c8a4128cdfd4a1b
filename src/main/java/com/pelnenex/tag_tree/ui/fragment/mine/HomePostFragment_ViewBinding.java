/*
 * Looks up rcPost in the inflated layout by id and casts it for a HomePostFragment, failing if it
 * is missing or of another type. unbind sets it back to null and throws if called twice.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class HomePostFragment_ViewBinding implements Unbinder {
  private HomePostFragment target;

  public HomePostFragment_ViewBinding(HomePostFragment target, View source) {
    this.target = target;

    target.rcPost = Utils.findRequiredViewAsType(source, R.id.rc_post, "field 'rcPost'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcPost = null;
  }
}

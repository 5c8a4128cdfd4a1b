/*
 * Connects the four views a HomeBook_v2Fragment uses to its inflated layout. The constructor looks
 * up each id in source and casts it, and fails if a view is missing or has another type. unbind
 * later sets those fields back to null so the fragment no longer holds the views.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class HomeBook_v2Fragment_ViewBinding implements Unbinder {
  private HomeBook_v2Fragment target;

  public HomeBook_v2Fragment_ViewBinding(HomeBook_v2Fragment target, View source) {
    this.target = target;

    target.rcCreate = Utils.findRequiredViewAsType(source, R.id.rc_create, "field 'rcCreate'", ByRecyclerView.class);
    target.rcStar = Utils.findRequiredViewAsType(source, R.id.rc_star, "field 'rcStar'", ByRecyclerView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeBook_v2Fragment target = this.target;
    // unbind works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCreate = null;
    target.rcStar = null;
    target.llCreate = null;
    target.llStar = null;
  }
}

/*
 * Finds the two ByRecyclerView fields in the inflated view by id and fails at once if either view
 * is missing or has another type. unbind sets both fields to null, and calling it again throws
 * IllegalStateException because target is already null.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class Newest_v2Fragment_ViewBinding implements Unbinder {
  private Newest_v2Fragment target;

  public Newest_v2Fragment_ViewBinding(Newest_v2Fragment target, View source) {
    this.target = target;

    target.rcNewest = Utils.findRequiredViewAsType(source, R.id.rc_newest, "field 'rcNewest'", ByRecyclerView.class);
    target.rcNewestImg = Utils.findRequiredViewAsType(source, R.id.rc_newest_img, "field 'rcNewestImg'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    Newest_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcNewest = null;
    target.rcNewestImg = null;
  }
}

/*
 * Binds the fragment's two view fields to views looked up by id in the given root, and sets them
 * back to null on unbind. The constructor fails if either id is missing or has the wrong type.
 * unbind works once only, because it clears target and throws on a second call.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class LabelSlashFragment_ViewBinding implements Unbinder {
  private LabelSlashFragment target;

  public LabelSlashFragment_ViewBinding(LabelSlashFragment target, View source) {
    this.target = target;

    target.rcSlash = Utils.findRequiredViewAsType(source, R.id.rc_slash, "field 'rcSlash'", ByRecyclerView.class);
    target.srlSlash = Utils.findRequiredViewAsType(source, R.id.srl_slash, "field 'srlSlash'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LabelSlashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSlash = null;
    target.srlSlash = null;
  }
}

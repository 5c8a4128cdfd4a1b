/*
 * Binds RiBaoNovelFragment's single list field to the rc_novel view as a ChildRecyclerView, and
 * clears it on unbind. Because target is nulled first, a second unbind throws.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;

public class RiBaoNovelFragment_ViewBinding implements Unbinder {
  private RiBaoNovelFragment target;

  public RiBaoNovelFragment_ViewBinding(RiBaoNovelFragment target, View source) {
    this.target = target;

    // The layout must declare rc_novel as a ChildRecyclerView, or binding fails with this field
    // named in the error.
    target.rcNovel = Utils.findRequiredViewAsType(source, R.id.rc_novel, "field 'rcNovel'", ChildRecyclerView.class);
  }

  @Override
  public void unbind() {
    RiBaoNovelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcNovel = null;
  }
}

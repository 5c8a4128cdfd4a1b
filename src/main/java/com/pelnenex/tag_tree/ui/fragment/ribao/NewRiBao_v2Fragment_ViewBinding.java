/*
 * Binds the fragment's single ButterKnife field, parentRecyclerView, from source and clears it in
 * unbind. The lookup fails at once if the id is absent or its view is not a ParentRecyclerView,
 * and a second unbind throws.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;

public class NewRiBao_v2Fragment_ViewBinding implements Unbinder {
  private NewRiBao_v2Fragment target;

  public NewRiBao_v2Fragment_ViewBinding(NewRiBao_v2Fragment target, View source) {
    this.target = target;

    target.parentRecyclerView = Utils.findRequiredViewAsType(source, R.id.parentRecyclerView, "field 'parentRecyclerView'", ParentRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewRiBao_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentRecyclerView = null;
  }
}

/*
 * Looks up the three views of one NewBoutiqueTagsAdapter row by resource id and stores them in the
 * holder's fields, then sets those fields back to null on unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class NewBoutiqueTagsAdapter$Holder_ViewBinding implements Unbinder {
  private NewBoutiqueTagsAdapter.Holder target;

  public NewBoutiqueTagsAdapter$Holder_ViewBinding(NewBoutiqueTagsAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the row layout must contain all three views.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBoutiqueTagsAdapter.Holder target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.ivTag = null;
    target.tvTag = null;
  }
}

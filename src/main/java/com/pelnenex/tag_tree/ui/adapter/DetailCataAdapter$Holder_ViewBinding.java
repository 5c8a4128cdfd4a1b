/*
 * Binds and clears the three view fields of a DetailCataAdapter.Holder. The constructor finds and
 * casts each id under source. unbind nulls the fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class DetailCataAdapter$Holder_ViewBinding implements Unbinder {
  private DetailCataAdapter.Holder target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong class fails at bind time.
   */
  public DetailCataAdapter$Holder_ViewBinding(DetailCataAdapter.Holder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailCataAdapter.Holder target = this.target;
    // A cleared target marks an already finished unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.ll_bg = null;
  }
}

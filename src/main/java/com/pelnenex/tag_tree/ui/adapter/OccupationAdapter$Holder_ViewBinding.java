/*
 * Finds the label text view and the check-mark image view in a choice row and stores them on the
 * holder. Unbinding nulls both references, and a second unbind throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OccupationAdapter$Holder_ViewBinding implements Unbinder {
  private OccupationAdapter.Holder target;

  public OccupationAdapter$Holder_ViewBinding(OccupationAdapter.Holder target, View source) {
    this.target = target;

    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.cbSex = Utils.findRequiredViewAsType(source, R.id.cb_sex, "field 'cbSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    OccupationAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.cbSex = null;
  }
}

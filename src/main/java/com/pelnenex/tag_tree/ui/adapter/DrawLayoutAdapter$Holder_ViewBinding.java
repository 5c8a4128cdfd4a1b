/*
 * Binds six views inside one DrawLayoutAdapter row to the Holder's fields by id, and nulls them
 * again on unbind. The Holder constructor runs it with the inflated row as source, so each id must
 * exist in that row with the given type.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class DrawLayoutAdapter$Holder_ViewBinding implements Unbinder {
  private DrawLayoutAdapter.Holder target;

  /**
   * Unlike the activity binding, there is no one-argument constructor; a row view is always passed
   * in.
   */
  public DrawLayoutAdapter$Holder_ViewBinding(DrawLayoutAdapter.Holder target, View source) {
    this.target = target;

    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", RedHeatCountView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    DrawLayoutAdapter.Holder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.approveNum = null;
    target.iv = null;
    target.tvImageCount = null;
    target.tvTitle = null;
    target.twoTagsView = null;
  }
}

/*
 * Attaches the title, summary and image views of a CataSummaryAdapter.Holder to the item view by
 * id and casts them; Butter Knife's findRequiredViewAsType throws if one is missing or of another
 * class. unbind nulls the three fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class CataSummaryAdapter$Holder_ViewBinding implements Unbinder {
  private CataSummaryAdapter.Holder target;

  public CataSummaryAdapter$Holder_ViewBinding(CataSummaryAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CataSummaryAdapter.Holder target = this.target;
    // Only the first unbind succeeds; it clears target, so later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSummary = null;
    target.ivImage = null;
  }
}

/*
 * Wires the seven view fields of a BookHomeCreateAdapter.Holder to their views in an inflated row
 * and clears them again. The constructor looks up each id under the source view, checked against
 * the field's type, while unbind drops the holder reference and then nulls each field. A second
 * unbind throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class BookHomeCreateAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind and used as the marker that bindings are gone.
   */
  private BookHomeCreateAdapter.Holder target;

  public BookHomeCreateAdapter$Holder_ViewBinding(BookHomeCreateAdapter.Holder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the id is missing or its view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseCount'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookHomeCreateAdapter.Holder target = this.target;
    // Stops a repeated unbind from running on already cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call reaches the guard above.
    this.target = null;

    target.tvTitle = null;
    target.iv = null;
    target.tvImg = null;
    target.tvWorksCount = null;
    target.tvCollectCount = null;
    target.tvBrowseCount = null;
    target.rootLayout = null;
  }
}

/*
 * Fills the seven view fields of a BookCreateAdapter.Holder from its item view by id and type, and
 * clears them on unbind. Each required lookup throws when a view is missing or has another type,
 * and the error names the quoted field. unbind() nulls every field and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class BookCreateAdapter$Holder_ViewBinding implements Unbinder {
  private BookCreateAdapter.Holder target;

  public BookCreateAdapter$Holder_ViewBinding(BookCreateAdapter.Holder target, View source) {
    this.target = target;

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
    BookCreateAdapter.Holder target = this.target;
    // A null target means unbind() already ran, so this guard makes a second call fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

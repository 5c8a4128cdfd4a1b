/*
 * Attaches TagTreeContentAdapter.Holder to its row layout. The constructor finds the detail
 * RecyclerView and the "more" TextView by id in the source view and assigns them to the holder's
 * fields; unbind nulls those fields again.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class TagTreeContentAdapter$Holder_ViewBinding implements Unbinder {
  private TagTreeContentAdapter.Holder target;

  public TagTreeContentAdapter$Holder_ViewBinding(TagTreeContentAdapter.Holder target,
      View source) {
    this.target = target;

    target.grDetail = Utils.findRequiredViewAsType(source, R.id.gr_detail, "field 'grDetail'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TagTreeContentAdapter.Holder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grDetail = null;
    target.tvMore = null;
  }
}

/*
 * Binds the tag name text and the image of a TagDetail_v2Adapter.TextHolder row through
 * ButterKnife's Unbinder contract, and clears both fields again in unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class TagDetail_v2Adapter$TextHolder_ViewBinding implements Unbinder {
  private TagDetail_v2Adapter.TextHolder target;

  public TagDetail_v2Adapter$TextHolder_ViewBinding(TagDetail_v2Adapter.TextHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of the wrong type.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagDetail_v2Adapter.TextHolder target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.iv = null;
  }
}

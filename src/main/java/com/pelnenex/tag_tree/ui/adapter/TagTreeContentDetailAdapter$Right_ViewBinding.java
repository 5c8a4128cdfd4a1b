/*
 * Attaches TagTreeContentDetailAdapter.Right to its layout by looking up the image and text views
 * by id in the source view. unbind drops the target first and then nulls both fields, so a
 * repeated unbind finds target null and throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class TagTreeContentDetailAdapter$Right_ViewBinding implements Unbinder {
  private TagTreeContentDetailAdapter.Right target;

  public TagTreeContentDetailAdapter$Right_ViewBinding(TagTreeContentDetailAdapter.Right target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TagTreeContentDetailAdapter.Right target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
  }
}

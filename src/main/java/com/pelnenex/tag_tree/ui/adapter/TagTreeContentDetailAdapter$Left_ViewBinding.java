/*
 * Attaches TagTreeContentDetailAdapter.Left to its layout by finding the name TextView by id in
 * the source view. unbind clears the target and that field, and throws IllegalStateException if it
 * is called a second time.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class TagTreeContentDetailAdapter$Left_ViewBinding implements Unbinder {
  private TagTreeContentDetailAdapter.Left target;

  public TagTreeContentDetailAdapter$Left_ViewBinding(TagTreeContentDetailAdapter.Left target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    TagTreeContentDetailAdapter.Left target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

/*
 * Binds the tag and tvName fields of NewlySlashTagAdapter.Holder to their views in a row and
 * clears them again. The constructor looks both up by id and throws if either is missing; unbind
 * nulls them and fails if called a second time.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NewTagFullNameGrayView;
import com.pelnenex.tag_tree.ui.widget.TagView;

public class NewlySlashTagAdapter$Holder_ViewBinding implements Unbinder {
  private NewlySlashTagAdapter.Holder target;

  public NewlySlashTagAdapter$Holder_ViewBinding(NewlySlashTagAdapter.Holder target, View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TagView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", NewTagFullNameGrayView.class);
  }

  @Override
  public void unbind() {
    NewlySlashTagAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.tvName = null;
  }
}

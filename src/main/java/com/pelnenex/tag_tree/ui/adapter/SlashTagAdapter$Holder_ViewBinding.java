/*
 * Wires a SlashTagAdapter.Holder to its item view by finding the iv_tag image, the tv_tag text and
 * the ll_parent linear layout in the source view and assigning them to the holder's fields. unbind
 * drops the target reference before nulling the three fields, so calling it again throws
 * IllegalStateException instead of clearing twice.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class SlashTagAdapter$Holder_ViewBinding implements Unbinder {
  private SlashTagAdapter.Holder target;

  public SlashTagAdapter$Holder_ViewBinding(SlashTagAdapter.Holder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SlashTagAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.llParent = null;
  }
}

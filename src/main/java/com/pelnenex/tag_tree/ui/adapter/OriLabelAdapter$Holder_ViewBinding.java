/*
 * Binds a label row holder to its views: the constructor looks up the icon, tag name and count
 * views by ID and stores them in the holder, and unbind clears those fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OriLabelAdapter$Holder_ViewBinding implements Unbinder {
  private OriLabelAdapter.Holder target;

  public OriLabelAdapter$Holder_ViewBinding(OriLabelAdapter.Holder target, View source) {
    this.target = target;

    // Throws if an ID is missing from source or the view has another class; the quoted name labels
    // the error.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OriLabelAdapter.Holder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.tvCount = null;
  }
}

/*
 * Links an OriginalWorksDetailAdapter.Holder to its row view: the constructor looks up the tag
 * icon, tag text and background layout by id, requiring each to exist with the expected type, and
 * unbind nulls all three fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OriginalWorksDetailAdapter$Holder_ViewBinding implements Unbinder {
  private OriginalWorksDetailAdapter.Holder target;

  public OriginalWorksDetailAdapter$Holder_ViewBinding(OriginalWorksDetailAdapter.Holder target,
      View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OriginalWorksDetailAdapter.Holder target = this.target;
    // Clearing twice is an error: the first call sets target to null, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.ll_bg = null;
  }
}

/*
 * Connects a UpdateChapter_v2Adapter.Holder to its row views. The constructor finds the title text
 * and the move-up image by id and stores them in the holder's fields. unbind() clears both fields.
 * ButterKnife.bind in the holder reaches this class by its name.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class UpdateChapter_v2Adapter$Holder_ViewBinding implements Unbinder {
  private UpdateChapter_v2Adapter.Holder target;

  public UpdateChapter_v2Adapter$Holder_ViewBinding(UpdateChapter_v2Adapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateChapter_v2Adapter.Holder target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMove = null;
  }
}

/*
 * Binds the single title view of a LoadChapter_v2Adapter row holder and clears it on unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class LoadChapter_v2Adapter$Holder_ViewBinding implements Unbinder {
  private LoadChapter_v2Adapter.Holder target;

  @UiThread
  public LoadChapter_v2Adapter$Holder_ViewBinding(LoadChapter_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // Throws if tv_title is missing from the row layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadChapter_v2Adapter.Holder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}

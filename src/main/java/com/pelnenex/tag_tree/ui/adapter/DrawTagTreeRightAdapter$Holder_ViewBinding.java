/*
 * Connects a DrawTagTreeRightAdapter.Holder to its row layout. The constructor looks up the
 * required name TextView in the source view and stores it on the holder. unbind clears that
 * reference and the stored target.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class DrawTagTreeRightAdapter$Holder_ViewBinding implements Unbinder {
  private DrawTagTreeRightAdapter.Holder target;

  @UiThread
  public DrawTagTreeRightAdapter$Holder_ViewBinding(DrawTagTreeRightAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawTagTreeRightAdapter.Holder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

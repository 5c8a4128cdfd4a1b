/*
 * Looks up the eight views of a notice row by id in the given source view and stores them in the
 * holder's fields, failing at once if a required id is absent from the layout. unbind reverses
 * this by nulling every field and dropping the holder, and it may be called only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class Notice_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private Notice_v2Adapter.Holder target;

  @UiThread
  public Notice_v2Adapter$Holder_ViewBinding(Notice_v2Adapter.Holder target, View source) {
    this.target = target;

    target.ivNewest = Utils.findRequiredViewAsType(source, R.id.iv_newest, "field 'ivNewest'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Notice_v2Adapter.Holder target = this.target;
    // A second call lands here and throws, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewest = null;
    target.ivTop = null;
    target.llTop = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.rlParent = null;
  }
}

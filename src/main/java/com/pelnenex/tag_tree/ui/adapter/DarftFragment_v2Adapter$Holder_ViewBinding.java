/*
 * Binds each view field of the draft row holder to its view in the inflated row when constructed,
 * and nulls all of them again in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name and runs the constructor. unbind may be called only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class DarftFragment_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null first, and a later call
   * uses that null to detect the repeat and throw.
   */
  private DarftFragment_v2Adapter.Holder target;

  public DarftFragment_v2Adapter$Holder_ViewBinding(DarftFragment_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all eight ids.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlPreviewDel = Utils.findRequiredViewAsType(source, R.id.rl_preview_del, "field 'rlPreviewDel'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DarftFragment_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvCount = null;
    target.tvTip = null;
    target.ivType = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rlPreviewDel = null;
    target.llParent = null;
  }
}

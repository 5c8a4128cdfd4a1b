/*
 * Looks up six views by id inside an item view, stores them in the fields of an
 * OtherNotice_v2Adapter.Holder, and later releases them. The constructor does every lookup at
 * once, so the holder's fields can be used as soon as it returns; unbind reverses this and works
 * only once.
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

public class OtherNotice_v2Adapter$Holder_ViewBinding implements Unbinder {
  private OtherNotice_v2Adapter.Holder target;

  public OtherNotice_v2Adapter$Holder_ViewBinding(OtherNotice_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class, so a layout change fails when the holder is created.
    target.ivNewest = Utils.findRequiredViewAsType(source, R.id.iv_newest, "field 'ivNewest'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherNotice_v2Adapter.Holder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewest = null;
    target.ivTop = null;
    target.llTop = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rlParent = null;
  }
}

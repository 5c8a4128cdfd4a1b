/*
 * Binds the background image, icon and name text of a HomeInsType_v2Adapter.Holder by id. unbind
 * clears all three fields and its own target, so a second call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class HomeInsType_v2Adapter$Holder_ViewBinding implements Unbinder {
  private HomeInsType_v2Adapter.Holder target;

  public HomeInsType_v2Adapter$Holder_ViewBinding(HomeInsType_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // The background view must be an OvalImage_v2View. A missing id or a different view type makes
    // the lookup throw, with the quoted field name in the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", OvalImage_v2View.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeInsType_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.iv = null;
    target.tvName = null;
  }
}

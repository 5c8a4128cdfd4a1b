/*
 * Fills the seven @BindView fields of a TotalStationActivity by resource id under a root view, and
 * clears them in unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. ButterKnife's Utils throws when an id is missing or the found view
 * does not match the field's type. unbind works once only: the target reference is dropped, and a
 * repeated call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class TotalStationActivity_ViewBinding implements Unbinder {
  private TotalStationActivity target;

  public TotalStationActivity_ViewBinding(TotalStationActivity target) {
    // The decor view is the root, so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TotalStationActivity_ViewBinding(TotalStationActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.lrTotalStation = Utils.findRequiredViewAsType(source, R.id.lrTotalStation, "field 'lrTotalStation'", LinearRecyclerView.class);
    target.totalStationMoreLayout = Utils.findRequiredViewAsType(source, R.id.totalStationMoreLayout, "field 'totalStationMoreLayout'", RefreshLoadMoreLayout.class);
    // In this layout fl_back must be a RelativeLayout; a view of any other type there makes this
    // lookup throw.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TotalStationActivity target = this.target;
    // A null target means unbind already ran; the bindings are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.ivRefresh = null;
    target.lrTotalStation = null;
    target.totalStationMoreLayout = null;
    target.flBack = null;
    target.llSearch = null;
  }
}

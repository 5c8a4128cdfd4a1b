/*
 * Fills each @BindView field of DrawTagTreeActivity by looking up its id in a root view, and
 * unbind sets them all back to null. The one-argument constructor uses the activity window's decor
 * view as that root. findRequiredViewAsType fails with an exception naming the field if a view is
 * missing or has the wrong type.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class DrawTagTreeActivity_ViewBinding implements Unbinder {
  private DrawTagTreeActivity target;

  public DrawTagTreeActivity_ViewBinding(DrawTagTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawTagTreeActivity_ViewBinding(DrawTagTreeActivity target, View source) {
    this.target = target;

    // Each lookup is cast to the declared field type, for example fl_back to FrameLayout and
    // rl_fresh to RefreshLoadMoreLayout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rcTop = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rcTop'", RecyclerView.class);
    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.rc2 = Utils.findRequiredViewAsType(source, R.id.rc2, "field 'rc2'", RecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    DrawTagTreeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.ivBack = null;
    target.flBack = null;
    target.tvText = null;
    target.llSearch = null;
    target.rcTop = null;
    target.rc1 = null;
    target.tagImg = null;
    target.rc2 = null;
    target.rlFresh = null;
  }
}

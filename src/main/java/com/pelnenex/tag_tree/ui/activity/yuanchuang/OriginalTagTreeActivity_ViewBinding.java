/*
 * Fills eight view fields of an OriginalTagTreeActivity by looking them up by resource id under a
 * root view, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be inflated. Each lookup through ButterKnife's
 * Utils fails with an exception if the id is missing or the view is another type. unbind may run
 * once only; a second call throws IllegalStateException.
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

public class OriginalTagTreeActivity_ViewBinding implements Unbinder {
  private OriginalTagTreeActivity target;

  public OriginalTagTreeActivity_ViewBinding(OriginalTagTreeActivity target) {
    // The whole window is the search root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OriginalTagTreeActivity_ViewBinding(OriginalTagTreeActivity target, View source) {
    this.target = target;

    target.rcTop = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rcTop'", RecyclerView.class);
    target.rcLeft = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rcLeft'", RecyclerView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.rcRight = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rcRight'", RecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OriginalTagTreeActivity target = this.target;
    // The target reference doubles as the bound flag; it is nulled just below, so any later unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTop = null;
    target.rcLeft = null;
    target.tagImg = null;
    target.rcRight = null;
    target.rlFresh = null;
    target.tvText = null;
    target.llSearch = null;
    target.flBack = null;
  }
}

/*
 * Looks up the eight views of HomeMessage_v2Activity by resource id and stores them in the
 * activity's fields, then clears those fields again in unbind. The binding keeps the activity as
 * its target between the two calls.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class HomeMessage_v2Activity_ViewBinding implements Unbinder {
  private HomeMessage_v2Activity target;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * or the lookups below fail.
   */
  public HomeMessage_v2Activity_ViewBinding(HomeMessage_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMessage_v2Activity_ViewBinding(HomeMessage_v2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the message names the field.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeMessage_v2Activity target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.llWork = null;
    target.tvWork = null;
    target.llMsg = null;
    target.tvMsg = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.vpMessage = null;
  }
}

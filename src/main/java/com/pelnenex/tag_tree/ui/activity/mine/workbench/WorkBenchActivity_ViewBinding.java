/*
 * Finds WorkBenchActivity's five view fields by id, routes flBack clicks to the activity's
 * onViewClicked, and undoes both on unbind. The flBack view is also kept in its own field, because
 * unbind must remove the click listener from it after the activity's field has been nulled.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DarftPublishTabLayout;

public class WorkBenchActivity_ViewBinding implements Unbinder {
  private WorkBenchActivity target;

  private View flBackView;

  @UiThread
  public WorkBenchActivity_ViewBinding(WorkBenchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBenchActivity_ViewBinding(final WorkBenchActivity target, View source) {
    this.target = target;

    View view;
    // The flBack lookup is split into a find and a cast, so the same view can both fill the field
    // and receive the listener. A failed lookup names both uses in its message.
    view = Utils.findRequiredView(source, R.id.flBack, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.flBack, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // The debouncing listener passes a click on to doClick and ignores further clicks that arrive
    // before it resets, so rapid taps on flBack reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", DarftPublishTabLayout.class);
    target.vp2Workbench = Utils.findRequiredViewAsType(source, R.id.vp2_workbench, "field 'vp2Workbench'", ViewPager2.class);
    target.llCreateWork = Utils.findRequiredViewAsType(source, R.id.ll_create_work, "field 'llCreateWork'", LinearLayout.class);
    target.tvDarftCount = Utils.findRequiredViewAsType(source, R.id.tv_darft_count, "field 'tvDarftCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tabLayout = null;
    target.vp2Workbench = null;
    target.llCreateWork = null;
    target.tvDarftCount = null;

    // Clearing the listener drops its reference to the activity, which the anonymous class holds
    // through the final target parameter.
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}

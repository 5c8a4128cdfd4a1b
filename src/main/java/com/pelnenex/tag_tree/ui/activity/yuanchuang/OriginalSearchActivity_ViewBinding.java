/*
 * Looks up each view field of OriginalSearchActivity by id under a root view, casting it to the
 * field's declared type, and wires the clear, more and less buttons to the activity's single
 * onClick handler. Those three clickable views are also kept in fields of this binding, so unbind
 * can detach their listeners after the activity's own fields have been nulled. unbind works once;
 * a second call throws because target has already been cleared.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsEditorSearchBar;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;
import com.google.android.material.tabs.TabLayout;

public class OriginalSearchActivity_ViewBinding implements Unbinder {
  private OriginalSearchActivity target;

  /**
   * Holds the clear button as found, so unbind can still reach it to remove its listener after
   * target.tvClear is set to null.
   */
  private View tvClearView;

  private View ivMoreView;

  private View ivLessView;

  public OriginalSearchActivity_ViewBinding(OriginalSearchActivity target) {
    // The decor view is the root here, so every required id must already be in the window's view
    // hierarchy or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OriginalSearchActivity_ViewBinding(final OriginalSearchActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is found as a plain
    // View, then cast for the field, then given a listener.
    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackHidingSettingsEditorSearchBar.class);
    target.tlSearch = Utils.findRequiredViewAsType(source, R.id.tl_search, "field 'tlSearch'", TabLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", RecyclerView.class);
    target.rcUser = Utils.findRequiredViewAsType(source, R.id.rc_user, "field 'rcUser'", LinearRecyclerView.class);
    // The description names both the field and the method, so the error for a missing view shows
    // both places that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // Passes the clicked view through, so the one shared onClick can tell the clear, more and less
    // buttons apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", FlexboxLayout.class);
    target.llLess = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'llLess'", FlexboxLayout.class);
    // The field moreTagGrid is filled from id gw, and the description uses the name 'gw', so a
    // missing view is reported as gw rather than moreTagGrid.
    target.moreTagGrid = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onClick'");
    target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", ImageView.class);
    ivLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ivSearch is cast to TextView, not ImageView, so the view with id iv_search must be a
    // TextView or a subclass of one.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.llMoreParent = Utils.findRequiredViewAsType(source, R.id.ll_more_parent, "field 'llMoreParent'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivHistoryDelete = Utils.findRequiredViewAsType(source, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    target.tflSearchHistory = Utils.findRequiredViewAsType(source, R.id.tfl_search_history, "field 'tflSearchHistory'", FlowLayout.class);
    target.clHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'clHistory'", ConstraintLayout.class);
    target.nsSearchLayout = Utils.findRequiredViewAsType(source, R.id.ns_search_layout, "field 'nsSearchLayout'", NestedScrollView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RefreshLoadMoreLayout.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    OriginalSearchActivity target = this.target;
    // Copying target into a local first lets this check reject a second unbind before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tlSearch = null;
    target.view2 = null;
    target.rcTag = null;
    target.rcUser = null;
    target.tvClear = null;
    target.llMore = null;
    target.llLess = null;
    target.moreTagGrid = null;
    target.ivMore = null;
    target.ivLess = null;
    target.ivSearch = null;
    target.llMoreParent = null;
    target.tvHistory = null;
    target.ivHistoryDelete = null;
    target.tflSearchHistory = null;
    target.clHistory = null;
    target.nsSearchLayout = null;
    target.tvNoHistory = null;
    target.rlUser = null;
    target.rlTag = null;

    // Clearing the listeners drops the anonymous listeners' captured reference to the activity,
    // and the stored views are then released.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivLessView.setOnClickListener(null);
    ivLessView = null;
  }
}

/*
 * Binds SearchActivity's view fields to views found by id under a root, and wires three of them,
 * tvClear, ivMore and ivLess, to the activity's single onClick method. For those three, the raw
 * views are kept in fields so unbind can detach their listeners after nulling the activity's
 * fields. All lookups are required, so a missing id or a wrong view type fails when the binding is
 * built.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  private View tvClearView;

  private View ivMoreView;

  private View ivLessView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.tlSearch = Utils.findRequiredViewAsType(source, R.id.tl_search, "field 'tlSearch'", TabLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackHidingSettingsEditorSearchBar.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", RecyclerView.class);
    target.rcUser = Utils.findRequiredViewAsType(source, R.id.rc_user, "field 'rcUser'", LinearRecyclerView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivHistoryDelete = Utils.findRequiredViewAsType(source, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    target.tflSearchHistory = Utils.findRequiredViewAsType(source, R.id.tfl_search_history, "field 'tflSearchHistory'", FlowLayout.class);
    target.clHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'clHistory'", ConstraintLayout.class);
    target.nsSearchLayout = Utils.findRequiredViewAsType(source, R.id.ns_search_layout, "field 'nsSearchLayout'", NestedScrollView.class);
    // Found as a plain View first and then cast, so the same object can receive the listener. The
    // message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click has been handled,
    // then forwards to doClick. onClick receives the clicked view, so it can tell the three
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", FlexboxLayout.class);
    target.llLess = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'llLess'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Same routing as tvClear: the shared onClick handles this view too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onClick'");
    target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", ImageView.class);
    ivLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must hold a TextView under iv_search, or this lookup fails.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.llMoreParent = Utils.findRequiredViewAsType(source, R.id.ll_more_parent, "field 'llMoreParent'", LinearLayout.class);
    target.gw = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RefreshLoadMoreLayout.class);
    // view2 is bound without a type check, as a plain View.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSearch = null;
    target.back = null;
    target.rcTag = null;
    target.rcUser = null;
    target.tvHistory = null;
    target.ivHistoryDelete = null;
    target.tflSearchHistory = null;
    target.clHistory = null;
    target.nsSearchLayout = null;
    target.tvClear = null;
    target.llMore = null;
    target.llLess = null;
    target.ivMore = null;
    target.ivLess = null;
    target.ivSearch = null;
    target.llMoreParent = null;
    target.gw = null;
    target.tvNoHistory = null;
    target.rlUser = null;
    target.view2 = null;
    target.rlTag = null;

    // Listeners are removed through the saved views, since the target's fields were nulled above;
    // the saved references are then dropped too.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivLessView.setOnClickListener(null);
    ivLessView = null;
  }
}

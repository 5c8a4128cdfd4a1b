/*
 * ButterKnife view binding for DrawSearchActivity. The constructor finds the required views for
 * the search bar, the tabs, the tag and user result lists with their refresh layouts, the
 * expandable tag area and the search history. It assigns them to the activity's fields. Three of
 * the views also get click listeners that call the activity's single onClick. unbind nulls every
 * field and detaches those listeners, so binding and unbinding must come in pairs.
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

public class DrawSearchActivity_ViewBinding implements Unbinder {
  private DrawSearchActivity target;

  /**
   * The views that got click listeners are kept here so unbind can remove the listeners after the
   * activity's fields are cleared.
   */
  private View tvClearListenerView;

  private View ivMoreListenerView;

  private View ivLessListenerView;

  public DrawSearchActivity_ViewBinding(DrawSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawSearchActivity_ViewBinding(DrawSearchActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener. It is looked up as a
    // plain View first, then cast into the field.
    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackHidingSettingsEditorSearchBar.class);
    target.tlSearch = Utils.findRequiredViewAsType(source, R.id.tl_search, "field 'tlSearch'", TabLayout.class);
    // view2 is a plain View, so it is looked up without a type check.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", RecyclerView.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", RefreshLoadMoreLayout.class);
    target.rcUser = Utils.findRequiredViewAsType(source, R.id.rc_user, "field 'rcUser'", LinearRecyclerView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RefreshLoadMoreLayout.class);
    // The error text names both the field and the method, because a missing tv_clear breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearListenerView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // tv_clear, iv_more and iv_less all call the same onClick, so the activity must tell them
        // apart by the view it receives.
        target.onClick(v);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", FlexboxLayout.class);
    target.llLess = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'llLess'", FlexboxLayout.class);
    // The field is moreTagGrid, but the layout id is gw, and the error message names 'gw'.
    target.moreTagGrid = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onClick'");
    target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", ImageView.class);
    ivLessListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_search is bound as a TextView even though its id is named like an image view.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.llMoreParent = Utils.findRequiredViewAsType(source, R.id.ll_more_parent, "field 'llMoreParent'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivHistoryDelete = Utils.findRequiredViewAsType(source, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    // Uses the FlowLayout from the Material components library, not the Flexbox layouts bound
    // above.
    target.tflSearchHistory = Utils.findRequiredViewAsType(source, R.id.tfl_search_history, "field 'tflSearchHistory'", FlowLayout.class);
    target.clHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'clHistory'", ConstraintLayout.class);
    target.nsSearchLayout = Utils.findRequiredViewAsType(source, R.id.ns_search_layout, "field 'nsSearchLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DrawSearchActivity target = this.target;
    // Checked first so that a repeated unbind throws before anything is nulled or detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tlSearch = null;
    target.view2 = null;
    target.rcTag = null;
    target.rlTag = null;
    target.rcUser = null;
    target.rlUser = null;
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
    target.tvNoHistory = null;
    target.tflSearchHistory = null;
    target.clHistory = null;
    target.nsSearchLayout = null;

    // Detaching the listeners drops the references from these views to the target, so the cleared
    // binding no longer holds the activity.
    tvClearListenerView.setOnClickListener(null);
    tvClearListenerView = null;
    ivMoreListenerView.setOnClickListener(null);
    ivMoreListenerView = null;
    ivLessListenerView.setOnClickListener(null);
    ivLessListenerView = null;
  }
}

/*
 * Gives typed access to the three views of the stickyrv_item_main_feeds layout: the root
 * LinearLayout as llParent, a LeavingMessageComment_v2TabLayout and a ViewPager2. The inflate
 * overloads build that layout, and the bind overloads wrap an existing root of it. Each overload
 * ends in a ViewDataBinding helper, which creates the subclass and passes the views to the
 * protected constructor.
 */
package com.pelnenex.tag_tree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout;

/**
 * Here the root view has its own public field, llParent, in addition to getRoot().
 */
public abstract class StickyrvItemMainFeedsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LeavingMessageComment_v2TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views arrive in field order; the subclass passes slot 0, the root, as llParent.
   */
  protected StickyrvItemMainFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, LeavingMessageComment_v2TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static StickyrvItemMainFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyrvItemMainFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickyrvItemMainFeedsBinding>inflateInternal(inflater, R.layout.stickyrv_item_main_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static StickyrvItemMainFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyrvItemMainFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is left detached and gets
    // no parent layout params.
    return ViewDataBinding.<StickyrvItemMainFeedsBinding>inflateInternal(inflater, R.layout.stickyrv_item_main_feeds, null, false, component);
  }

  @NonNull
  public static StickyrvItemMainFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyrvItemMainFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the subclass registered for
    // R.layout.stickyrv_item_main_feeds.
    return (StickyrvItemMainFeedsBinding)bind(component, view, R.layout.stickyrv_item_main_feeds);
  }
}

/*
 * Holds the five views of the stickyrv_item_yuanchuang layout: the root LinearLayout, a second
 * LinearLayout, a FlexboxLayout, a TabLayout and a ViewPager2. Static inflate methods create the
 * layout, and bind methods wrap a view already inflated from it. Both kinds route through the
 * deprecated overloads, with the others filling in DataBindingUtil's default component. Those
 * overloads give ViewDataBinding this layout's resource id. Because the class is abstract, the
 * result is always a subclass instance.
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
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class StickyrvItemYuanchuangBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * Slot 1 of the subclass's view array, keyed by R.id.llSearch.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Slot 2, keyed by R.id.rc_common even though the field is named rcCommon.
   */
  @NonNull
  public final FlexboxLayout rcCommon;

  /**
   * Slot 3, keyed by R.id.tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Slot 4, keyed by R.id.viewpager.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The argument order must match the slot order the subclass casts: root, llSearch, rcCommon,
   * tabLayout, viewpager.
   */
  protected StickyrvItemYuanchuangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, LinearLayout llSearch, FlexboxLayout rcCommon,
      TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.llSearch = llSearch;
    this.rcCommon = rcCommon;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static StickyrvItemYuanchuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyrvItemYuanchuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StickyrvItemYuanchuangBinding>inflateInternal(inflater, R.layout.stickyrv_item_yuanchuang, root, attachToParent, component);
  }

  @NonNull
  public static StickyrvItemYuanchuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyrvItemYuanchuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickyrvItemYuanchuangBinding>inflateInternal(inflater, R.layout.stickyrv_item_yuanchuang, null, false, component);
  }

  public static StickyrvItemYuanchuangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyrvItemYuanchuangBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickyrvItemYuanchuangBinding)bind(component, view, R.layout.stickyrv_item_yuanchuang);
  }
}

/*
 * Gives typed access to the two views of the stickyrv_item_novel layout: the root LinearLayout as
 * llParent and a ViewPager2 as viewpager. The inflate overloads build that layout, and the bind
 * overloads wrap an existing root of it. Each overload ends in a ViewDataBinding helper, which
 * creates the subclass and passes both views to the protected constructor.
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

public abstract class StickyrvItemNovelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass passes slot 0, the root, as llParent and slot 1 as viewpager; both fields are
   * final and set only here.
   */
  protected StickyrvItemNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.viewpager = viewpager;
  }

  @NonNull
  public static StickyrvItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyrvItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickyrvItemNovelBinding>inflateInternal(inflater, R.layout.stickyrv_item_novel, root, attachToRoot, component);
  }

  @NonNull
  public static StickyrvItemNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyrvItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached and gets no
    // parent layout params.
    return ViewDataBinding.<StickyrvItemNovelBinding>inflateInternal(inflater, R.layout.stickyrv_item_novel, null, false, component);
  }

  @NonNull
  public static StickyrvItemNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyrvItemNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the subclass registered for
    // R.layout.stickyrv_item_novel.
    return (StickyrvItemNovelBinding)bind(component, view, R.layout.stickyrv_item_novel);
  }
}

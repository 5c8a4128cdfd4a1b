/*
 * Exposes the root LinearLayout and the ViewPager2 of the stickyrv_item_tagdetail layout. A
 * binding is built either by inflating that layout or by binding a view already inflated from it.
 * The public overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass R.layout.stickyrv_item_tagdetail to
 * ViewDataBinding. Since the class is abstract, the objects returned are subclass instances whose
 * fields are set once in the constructor.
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

public abstract class StickyrvItemTagdetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives views the subclass has already looked up and cast; it does no searching of its own.
   */
  protected StickyrvItemTagdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.viewpager = viewpager;
  }

  @NonNull
  public static StickyrvItemTagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyrvItemTagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StickyrvItemTagdetailBinding>inflateInternal(inflater, R.layout.stickyrv_item_tagdetail, root, attachToParent, component);
  }

  @NonNull
  public static StickyrvItemTagdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToParent false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static StickyrvItemTagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickyrvItemTagdetailBinding>inflateInternal(inflater, R.layout.stickyrv_item_tagdetail, null, false, component);
  }

  /**
   * Expects a view inflated from stickyrv_item_tagdetail; the binding wraps that view's existing
   * children rather than creating new ones.
   */
  public static StickyrvItemTagdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyrvItemTagdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickyrvItemTagdetailBinding)bind(component, view, R.layout.stickyrv_item_tagdetail);
  }
}

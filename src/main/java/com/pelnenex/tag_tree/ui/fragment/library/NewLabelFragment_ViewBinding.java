/*
 * Binds the tab bar, a divider view and the pager of a NewLabelFragment from a root view, and
 * nulls them on unbind. Each lookup is required, so the layout must contain tabLayout, line and
 * vp. tabLayout and vp are also checked against their expected types.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.google.android.material.tabs.TabLayout;

public class NewLabelFragment_ViewBinding implements Unbinder {
  private NewLabelFragment target;

  @UiThread
  public NewLabelFragment_ViewBinding(NewLabelFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // line is bound as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLabelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.tabLayout = null;
    target.line = null;
    target.vp = null;
  }
}

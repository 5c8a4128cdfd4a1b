/*
 * Looks up the tab bar, divider and pager of a NewLabel_v2Fragment in a root view and stores them
 * in its fields, and nulls them on unbind. All three ids are required. tabLayout and vp must also
 * match their declared types, or binding throws.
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

public class NewLabel_v2Fragment_ViewBinding implements Unbinder {
  private NewLabel_v2Fragment target;

  @UiThread
  public NewLabel_v2Fragment_ViewBinding(NewLabel_v2Fragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The divider uses findRequiredView, not the typed lookup, so any View type is accepted for
    // line.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLabel_v2Fragment target = this.target;
    // Only the first unbind succeeds; a later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.line = null;
    target.vp = null;
  }
}

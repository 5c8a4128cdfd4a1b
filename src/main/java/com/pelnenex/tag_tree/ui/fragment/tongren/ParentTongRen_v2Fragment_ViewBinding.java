/*
 * Connects a ParentTongRen_v2Fragment to the views in its inflated layout, and later removes that
 * link. The constructor finds four views by id under the given root and writes them straight into
 * the fragment's fields. unbind clears the same fields, so the constructor must run first and
 * unbind can run only once.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.google.android.flexbox.FlexboxLayout;

public class ParentTongRen_v2Fragment_ViewBinding implements Unbinder {
  private ParentTongRen_v2Fragment target;

  public ParentTongRen_v2Fragment_ViewBinding(ParentTongRen_v2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, so a layout
    // change shows up here at bind time rather than later as a null field.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rcCommonTongren = Utils.findRequiredViewAsType(source, R.id.rc_common_tongren, "field 'rcCommonTongren'", FlexboxLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ParentTongRen_v2Fragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.rlParent = null;
    target.rcCommonTongren = null;
    target.viewpager = null;
  }
}

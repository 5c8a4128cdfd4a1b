/*
 * Connects the single item holder of YuanChuangStickAdapter to its layout: the constructor looks
 * up five views by resource id under the given root and stores each in the matching holder field,
 * and unbind nulls them all again. Each lookup is required and typed, so a missing id or a view of
 * another class fails while binding rather than later. The holder's ButterKnife.bind call creates
 * this object; unbind works once and throws on a second call.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public class YuanChuangStickAdapter$Holder_ViewBinding implements Unbinder {
  private YuanChuangStickAdapter.Holder target;

  public YuanChuangStickAdapter$Holder_ViewBinding(YuanChuangStickAdapter.Holder target,
      View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rcCommon = Utils.findRequiredViewAsType(source, R.id.rc_common, "field 'rcCommon'", FlexboxLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YuanChuangStickAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.rcCommon = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llParent = null;
  }
}

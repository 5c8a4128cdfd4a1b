/*
 * Fills the fragment's view fields from its inflated root and clears them again. The constructor
 * looks up each id with findRequiredViewAsType, which fails at once if a view is missing or has
 * the wrong type. unbind nulls the stored target and then every bound field, and a second unbind
 * throws.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.NovelAndDraw_v2TabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class YuanChuang_v2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value marks the bindings as cleared.
   */
  private YuanChuang_v2Fragment target;

  @UiThread
  public YuanChuang_v2Fragment_ViewBinding(YuanChuang_v2Fragment target, View source) {
    this.target = target;

    // Each id matches the field's @BindView, and the quoted text names the field in the failure
    // message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rcCommonNovel = Utils.findRequiredViewAsType(source, R.id.rc_common_novel, "field 'rcCommonNovel'", FlexBoxLayoutMaxLines.class);
    target.rcCommonDraw = Utils.findRequiredViewAsType(source, R.id.rc_common_draw, "field 'rcCommonDraw'", FlexBoxLayoutMaxLines.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", NovelAndDraw_v2TabLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rcCommonIns = Utils.findRequiredViewAsType(source, R.id.rc_common_ins, "field 'rcCommonIns'", FlexBoxLayoutMaxLines.class);
    target.floatBtn = Utils.findRequiredViewAsType(source, R.id.floatBtn, "field 'floatBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanChuang_v2Fragment target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's viewpager null checks in onResume and setCheckedViewPager depend on these
    // fields being cleared here.
    target.viewpager = null;
    target.llSearch = null;
    target.rcCommonNovel = null;
    target.rcCommonDraw = null;
    target.tabLayout = null;
    target.rlParent = null;
    target.rcCommonIns = null;
    target.floatBtn = null;
  }
}

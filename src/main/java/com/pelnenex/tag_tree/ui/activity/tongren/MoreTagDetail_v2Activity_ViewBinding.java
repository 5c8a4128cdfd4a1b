/*
 * Binds the ten view fields of MoreTagDetail_v2Activity to views looked up by id, and clears them
 * on unbind. Each lookup is required and type-checked, so a layout that lacks one of these ids, or
 * holds a different view type under it, fails when the binding is created. llMore and llLess must
 * be FlexBoxLayoutMaxLines, since the activity calls setMaxLine on them.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

public class MoreTagDetail_v2Activity_ViewBinding implements Unbinder {
  private MoreTagDetail_v2Activity target;

  public MoreTagDetail_v2Activity_ViewBinding(MoreTagDetail_v2Activity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MoreTagDetail_v2Activity_ViewBinding(MoreTagDetail_v2Activity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", FlexBoxLayoutMaxLines.class);
    target.llLess = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'llLess'", FlexBoxLayoutMaxLines.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreTagDetail_v2Activity target = this.target;
    // Calling unbind twice throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.llParent = null;
    target.llMore = null;
    target.llLess = null;
    target.tvCount = null;
    target.viewpager = null;
    target.srl = null;
  }
}

/*
 * Finds every view the single-tag details screen uses under a root view, checks its class and
 * stores it in a field of the activity, then clears those fields when unbind is called. The
 * one-argument constructor takes the activity window's decor view as that root, so it has to run
 * after the layout is set, and each binding can be unbound only once.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistoryTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagFullNameView;

public class OriginalSingleTagDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared and makes a second unbind
   * throw.
   */
  private OriginalSingleTagDetailsActivity target;

  public OriginalSingleTagDetailsActivity_ViewBinding(OriginalSingleTagDetailsActivity target) {
    // Delegates with the decor view, so lookups search the whole window; if the layout has not
    // been set yet, the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public OriginalSingleTagDetailsActivity_ViewBinding(OriginalSingleTagDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class; the quoted description names the field in that message.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
    target.tvDoFollow = Utils.findRequiredViewAsType(source, R.id.tvDoFollow, "field 'tvDoFollow'", ImageView.class);
    target.tagFullNameView = Utils.findRequiredViewAsType(source, R.id.tagFullNameView, "field 'tagFullNameView'", TagFullNameView.class);
    target.tag2FullNameView = Utils.findRequiredViewAsType(source, R.id.tag2FullNameView, "field 'tag2FullNameView'", TagFullNameView.class);
    target.tvIncreasedToday = Utils.findRequiredViewAsType(source, R.id.tvIncreasedToday, "field 'tvIncreasedToday'", TextView.class);
    target.tvWorkCount = Utils.findRequiredViewAsType(source, R.id.tvWorkCount, "field 'tvWorkCount'", TextView.class);
    target.tvAccessCount = Utils.findRequiredViewAsType(source, R.id.tvAccessCount, "field 'tvAccessCount'", TextView.class);
    target.tvPopularCreators = Utils.findRequiredViewAsType(source, R.id.tvPopularCreators, "field 'tvPopularCreators'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", NewestHotHistoryTabLayout.class);
    target.vp2NewestHotHistory = Utils.findRequiredViewAsType(source, R.id.vp2NewestHotHistory, "field 'vp2NewestHotHistory'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Field and id names differ here (flBack from fl_back, and rlHide from rl_hide below), so
    // renaming either the layout id or the field means updating this line.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ivHidingSettings = Utils.findRequiredViewAsType(source, R.id.ivHidingSettings, "field 'ivHidingSettings'", ImageView.class);
    target.rlHide = Utils.findRequiredViewAsType(source, R.id.rl_hide, "field 'rlHide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OriginalSingleTagDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above instead of nulling
    // the fields again.
    this.target = null;

    // Drops the activity's references to its views; no click listeners were attached by this
    // binding, so nothing else needs detaching.
    target.ivTag = null;
    target.tvTagName = null;
    target.tvDoFollow = null;
    target.tagFullNameView = null;
    target.tag2FullNameView = null;
    target.tvIncreasedToday = null;
    target.tvWorkCount = null;
    target.tvAccessCount = null;
    target.tvPopularCreators = null;
    target.tabLayout = null;
    target.vp2NewestHotHistory = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.flBack = null;
    target.tvText = null;
    target.llSearch = null;
    target.ivHidingSettings = null;
    target.rlHide = null;
  }
}

/*
 * Fills the activity's view fields from its layout and clears them again. The one-argument
 * constructor searches under the activity window's decor view, and the two-argument one takes any
 * root view. Each field is looked up by its id and checked against the expected type. The quoted
 * field name appears in the error when a view is missing. unbind nulls every field and may run
 * only once.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistoryTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagFullNameView;

public class DrawSingleTagDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DrawSingleTagDetailsActivity target;

  @UiThread
  public DrawSingleTagDetailsActivity_ViewBinding(DrawSingleTagDetailsActivity target) {
    // The activity's content must already be set, since every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawSingleTagDetailsActivity_ViewBinding(DrawSingleTagDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so every id here must
    // exist in the layout, e.g. fl_back and rl_hide for flBack and rlHide.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
    target.tvDoFollow = Utils.findRequiredViewAsType(source, R.id.tvDoFollow, "field 'tvDoFollow'", TextView.class);
    target.tagFullNameView = Utils.findRequiredViewAsType(source, R.id.tagFullNameView, "field 'tagFullNameView'", TagFullNameView.class);
    target.tvIncreasedToday = Utils.findRequiredViewAsType(source, R.id.tvIncreasedToday, "field 'tvIncreasedToday'", TextView.class);
    target.tvWorkCount = Utils.findRequiredViewAsType(source, R.id.tvWorkCount, "field 'tvWorkCount'", TextView.class);
    target.tvAccessCount = Utils.findRequiredViewAsType(source, R.id.tvAccessCount, "field 'tvAccessCount'", TextView.class);
    target.tvPopularCreators = Utils.findRequiredViewAsType(source, R.id.tvPopularCreators, "field 'tvPopularCreators'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", NewestHotHistoryTabLayout.class);
    target.vp2NewestHotHistory = Utils.findRequiredViewAsType(source, R.id.vp2NewestHotHistory, "field 'vp2NewestHotHistory'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rlHide = Utils.findRequiredViewAsType(source, R.id.rl_hide, "field 'rlHide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawSingleTagDetailsActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references after this, and any later use of these fields meets
    // null.
    target.ivTag = null;
    target.tvTagName = null;
    target.tvDoFollow = null;
    target.tagFullNameView = null;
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
    target.rlHide = null;
  }
}

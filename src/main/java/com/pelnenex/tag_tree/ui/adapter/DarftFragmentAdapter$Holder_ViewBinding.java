/*
 * Connects each view field of DarftFragmentAdapter.Holder to its child view in a row layout, then
 * clears the fields again. The constructor looks up all ten ids in source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type. unbind
 * nulls the same ten fields so the holder stops referencing the views.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class DarftFragmentAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private DarftFragmentAdapter.Holder target;

  public DarftFragmentAdapter$Holder_ViewBinding(DarftFragmentAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or the
    // view type differs.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.flMore = Utils.findRequiredViewAsType(source, R.id.fl_more, "field 'flMore'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    DarftFragmentAdapter.Holder target = this.target;
    // The first unbind nulls target, so any later call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvCreateTime = null;
    target.tagImg = null;
    target.worksTitle = null;
    target.summary = null;
    target.twoTagsView = null;
    target.tvWordCount = null;
    target.flMore = null;
    target.llParent = null;
    target.tvTip = null;
  }
}

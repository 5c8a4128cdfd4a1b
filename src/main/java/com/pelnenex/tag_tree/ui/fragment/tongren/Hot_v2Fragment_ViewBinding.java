package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class Hot_v2Fragment_ViewBinding implements Unbinder {
  private Hot_v2Fragment target;

  public Hot_v2Fragment_ViewBinding(Hot_v2Fragment target, View source) {
    this.target = target;

    // Field names and ids do not match here. rcHotRecent comes from rc_hot_short and rcHotYear
    // from rc_hot_long, and the image lists pair the same way, so renaming either side must keep
    // this pairing.
    target.rcHotRecent = Utils.findRequiredViewAsType(source, R.id.rc_hot_short, "field 'rcHotRecent'", ByRecyclerView.class);
    target.rcHotYear = Utils.findRequiredViewAsType(source, R.id.rc_hot_long, "field 'rcHotYear'", ByRecyclerView.class);
    // Here switcher must be a LinearLayout in the layout, not a ViewSwitcher.
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", LinearLayout.class);
    target.rcRecentImg = Utils.findRequiredViewAsType(source, R.id.rc_hot_short_img, "field 'rcRecentImg'", ByRecyclerView.class);
    target.rcYearImg = Utils.findRequiredViewAsType(source, R.id.rc_hot_long_img, "field 'rcYearImg'", ByRecyclerView.class);
    target.llArticleParent = Utils.findRequiredViewAsType(source, R.id.ll_article_parent, "field 'llArticleParent'", LinearLayout.class);
    target.llImageParent = Utils.findRequiredViewAsType(source, R.id.ll_image_parent, "field 'llImageParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Hot_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHotRecent = null;
    target.rcHotYear = null;
    target.switcher = null;
    target.rcRecentImg = null;
    target.rcYearImg = null;
    target.llArticleParent = null;
    target.llImageParent = null;
  }
}

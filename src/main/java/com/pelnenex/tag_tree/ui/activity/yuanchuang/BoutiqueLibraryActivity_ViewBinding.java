/*
 * ButterKnife view binding for BoutiqueLibraryActivity. The constructor looks up six required
 * views by id and assigns them to the activity's @BindView fields. unbind nulls those fields
 * again.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class BoutiqueLibraryActivity_ViewBinding implements Unbinder {
  private BoutiqueLibraryActivity target;

  public BoutiqueLibraryActivity_ViewBinding(BoutiqueLibraryActivity target) {
    // Binds against the window's decor view, which is what ButterKnife.bind(activity) uses, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BoutiqueLibraryActivity_ViewBinding(BoutiqueLibraryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", GridRecyclerView.class);
    target.lrBoutique = Utils.findRequiredViewAsType(source, R.id.lrBoutique, "field 'lrBoutique'", LinearRecyclerView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.boutiqueMoreLayout = Utils.findRequiredViewAsType(source, R.id.boutiqueMoreLayout, "field 'boutiqueMoreLayout'", RefreshLoadMoreLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BoutiqueLibraryActivity target = this.target;
    // target is cleared before the fields are, so a second unbind always fails with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTags = null;
    target.lrBoutique = null;
    target.ivRefresh = null;
    target.boutiqueMoreLayout = null;
    target.llSearch = null;
    target.flBack = null;
  }
}

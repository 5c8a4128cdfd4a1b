/*
 * Uses ButterKnife to bind seven views of a NewCompilePublishActivity layout to its fields and
 * later clear them. The constructor must run before unbind, which may run only once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class NewCompilePublishActivity_ViewBinding implements Unbinder {
  private NewCompilePublishActivity target;

  public NewCompilePublishActivity_ViewBinding(NewCompilePublishActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewCompilePublishActivity_ViewBinding(NewCompilePublishActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    // The field flNext is typed as TextView, so the view with id fl_next must be a TextView or a
    // subclass of it.
    target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", TextView.class);
    target.tvAddTag = Utils.findRequiredViewAsType(source, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
    target.tvAddCollect = Utils.findRequiredViewAsType(source, R.id.tv_add_collect, "field 'tvAddCollect'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.llAddTag = Utils.findRequiredViewAsType(source, R.id.ll_add_tag, "field 'llAddTag'", LinearLayout.class);
    target.llAddCollect = Utils.findRequiredViewAsType(source, R.id.ll_add_collect, "field 'llAddCollect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCompilePublishActivity target = this.target;
    // target is nulled first, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.flNext = null;
    target.tvAddTag = null;
    target.tvAddCollect = null;
    target.tvRegion = null;
    target.llAddTag = null;
    target.llAddCollect = null;
  }
}

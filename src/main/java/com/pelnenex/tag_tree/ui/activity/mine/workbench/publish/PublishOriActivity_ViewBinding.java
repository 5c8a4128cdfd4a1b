/*
 * Looks up thirteen views of a PublishOriActivity by resource id, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root. Each lookup is required, so a missing
 * id or a view of another type fails the constructor instead of leaving a null field. unbind may
 * run only once per binding: it nulls the target reference first, so a second call finds it null
 * and throws.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.google.android.flexbox.FlexboxLayout;

public class PublishOriActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as already cleared.
   */
  private PublishOriActivity target;

  public PublishOriActivity_ViewBinding(PublishOriActivity target) {
    // Uses the whole window hierarchy as the search root, so the activity's content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishOriActivity_ViewBinding(PublishOriActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the fields can still be cleared after the member
    // reference is dropped.
    PublishOriActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvPublish = null;
    target.tvCount1 = null;
    target.tvTitle1 = null;
    target.tvCount2 = null;
    target.tvTitle2 = null;
    target.tvCount3 = null;
    target.rl1 = null;
    target.iv2 = null;
    target.rl2 = null;
    target.tvTitle3 = null;
    target.llParent = null;
    target.layout = null;
  }
}

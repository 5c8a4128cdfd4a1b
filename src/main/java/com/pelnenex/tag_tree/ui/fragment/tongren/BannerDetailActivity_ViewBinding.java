/*
 * Assigns BannerDetailActivity's view fields from its layout by id and clears them again on
 * unbind; each binding object serves one activity and can be unbound only once.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;

public class BannerDetailActivity_ViewBinding implements Unbinder {
  private BannerDetailActivity target;

  public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
    // The one-argument form searches the whole window decor view, so it works only once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TagTreeWebView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BannerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.flBack = null;
  }
}

/*
 * Finds the news detail screen's back container, title text and web view under a root view and
 * stores them in the activity's fields, and unbind() nulls those fields again so the activity no
 * longer holds the views.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", TagTreeWebView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // target is nulled on the first call, so unbinding is allowed only once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.mTitle = null;
    target.wvContent = null;
  }
}

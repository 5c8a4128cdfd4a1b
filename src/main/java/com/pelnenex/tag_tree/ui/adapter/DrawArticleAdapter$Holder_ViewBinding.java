/*
 * Binds and clears the three view fields of a DrawArticleAdapter.Holder. The constructor finds
 * each id under source and stores it on the holder. unbind nulls them and the target, so it works
 * only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class DrawArticleAdapter$Holder_ViewBinding implements Unbinder {
  private DrawArticleAdapter.Holder target;

  public DrawArticleAdapter$Holder_ViewBinding(DrawArticleAdapter.Holder target, View source) {
    this.target = target;

    target.tagName = Utils.findRequiredViewAsType(source, R.id.tagName, "field 'tagName'", TextView.class);
    target.clArticle = Utils.findRequiredViewAsType(source, R.id.cl_article, "field 'clArticle'", ConstraintLayout.class);
    // The divider is stored as a plain View, so this lookup has no class check, only the presence
    // check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    DrawArticleAdapter.Holder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagName = null;
    target.clArticle = null;
    target.viewLine = null;
  }
}

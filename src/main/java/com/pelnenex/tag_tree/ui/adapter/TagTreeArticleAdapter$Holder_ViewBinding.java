/*
 * Binds the tag name, the selection line and the clickable row container of a
 * TagTreeArticleAdapter.Holder through ButterKnife's Unbinder contract, and clears them in unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class TagTreeArticleAdapter$Holder_ViewBinding implements Unbinder {
  private TagTreeArticleAdapter.Holder target;

  public TagTreeArticleAdapter$Holder_ViewBinding(TagTreeArticleAdapter.Holder target,
      View source) {
    this.target = target;

    target.tagName = Utils.findRequiredViewAsType(source, R.id.tagName, "field 'tagName'", TextView.class);
    target.clArticle = Utils.findRequiredViewAsType(source, R.id.cl_article, "field 'clArticle'", ConstraintLayout.class);
    // viewLine is looked up as a plain View, so no type check applies to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    TagTreeArticleAdapter.Holder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagName = null;
    target.clArticle = null;
    target.viewLine = null;
  }
}

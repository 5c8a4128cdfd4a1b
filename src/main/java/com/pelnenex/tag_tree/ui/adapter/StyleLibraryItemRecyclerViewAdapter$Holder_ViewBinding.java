/*
 * Connects the views of one style library row to the fields of
 * StyleLibraryItemRecyclerViewAdapter.Holder and releases them again, following ButterKnife's
 * Unbinder contract: the constructor looks up each view once, and unbind clears the holder's
 * references.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.PurpleTagView;

public class StyleLibraryItemRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null, which marks the binding as
   * released.
   */
  private StyleLibraryItemRecyclerViewAdapter.Holder target;

  public StyleLibraryItemRecyclerViewAdapter$Holder_ViewBinding(
      StyleLibraryItemRecyclerViewAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.worksImg = Utils.findRequiredViewAsType(source, R.id.worksImg, "field 'worksImg'", ImageView.class);
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tagType, "field 'tagType'", PurpleTagView.class);
    target.ll_article = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'll_article'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StyleLibraryItemRecyclerViewAdapter.Holder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.worksImg = null;
    target.worksTitle = null;
    target.summary = null;
    target.num = null;
    target.tagType = null;
    target.ll_article = null;
    target.rootLayout = null;
  }
}

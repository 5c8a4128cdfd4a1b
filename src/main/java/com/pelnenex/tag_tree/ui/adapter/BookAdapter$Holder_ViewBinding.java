/*
 * Finds the thirteen child views of a book row by id and stores each one in the matching field of
 * BookAdapter.Holder. It runs while the Holder's constructor calls ButterKnife.bind, so the fields
 * are set before any binding code reads them. Each lookup fails if the id is missing or the view
 * has a different class. unbind sets all the fields back to null and can run only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class BookAdapter$Holder_ViewBinding implements Unbinder {
  private BookAdapter.Holder target;

  @UiThread
  public BookAdapter$Holder_ViewBinding(BookAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
    target.tvTagName2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_name2, "field 'tvTagName2'", TextView.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag2, "field 'llTag2'", LinearLayout.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag1, "field 'llTag1'", LinearLayout.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call stops at the null check
    // above.
    this.target = null;

    // Nulling the references means the Holder no longer keeps the row's views reachable.
    target.tvTitle = null;
    target.tvCount = null;
    target.summary = null;
    target.llArticle = null;
    target.ivImg = null;
    target.llImg = null;
    target.ivTag = null;
    target.tvTagName = null;
    target.ivTag2 = null;
    target.tvTagName2 = null;
    target.llTag2 = null;
    target.llTag1 = null;
    target.ivCopy = null;
  }
}

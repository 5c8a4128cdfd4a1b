/*
 * Binds the views of one collection row holder to their layout ids and later releases them. The
 * constructor looks up each of the sixteen views in the inflated row and stores it on the holder's
 * fields, and unbind clears those same fields and the stored holder. Calls must come in that
 * order: after one unbind the stored holder is null, so a second unbind throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class HomeCollectAdapter$Holder_ViewBinding implements Unbinder {
  private HomeCollectAdapter.Holder target;

  /**
   * Each lookup is required: if the source view has no child with the given id, or the child has
   * the wrong type, the lookup throws and the message names the holder field.
   */
  public HomeCollectAdapter$Holder_ViewBinding(HomeCollectAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNewest = Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
    target.tvTagName2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_name2, "field 'tvTagName2'", TextView.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag2, "field 'llTag2'", LinearLayout.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag1, "field 'llTag1'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the stored reference cleared before the fields are
    // nulled, so the null check lets unbind run only once.
    HomeCollectAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; this list matches the
    // constructor's lookups one for one.
    target.tvTitle = null;
    target.ivCopy = null;
    target.tvCount = null;
    target.tvNewest = null;
    target.summary = null;
    target.llArticle = null;
    target.ivImg = null;
    target.llImg = null;
    target.ivTag = null;
    target.tvTagName = null;
    target.tvTime = null;
    target.ivTag2 = null;
    target.tvTagName2 = null;
    target.llTag2 = null;
    target.llTag1 = null;
    target.tvMore = null;
  }
}

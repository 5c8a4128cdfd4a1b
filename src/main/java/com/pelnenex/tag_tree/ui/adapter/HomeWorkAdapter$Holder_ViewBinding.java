/*
 * Looks up fifteen required views of a HomeWorkAdapter row by resource id and stores each in the
 * matching Holder field, then sets them all back to null on unbind. The constructor fills the
 * fields. unbind can succeed only once, because it drops the target reference.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class HomeWorkAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same Holder's fields. A null value here means the bindings were
   * already cleared.
   */
  private HomeWorkAdapter.Holder target;

  public HomeWorkAdapter$Holder_ViewBinding(HomeWorkAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message names the quoted field. A layout missing any of these ids therefore fails when the
    // row is created, not later when the view is used.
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
  }

  @Override
  public void unbind() {
    HomeWorkAdapter.Holder target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views even if the Holder object itself stays
    // reachable.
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
  }
}

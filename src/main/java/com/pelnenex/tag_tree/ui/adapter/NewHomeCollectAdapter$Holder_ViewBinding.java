/*
 * Looks up the fifteen views of one NewHomeCollectAdapter row by resource id and assigns them to
 * the holder's fields. The binding keeps the holder until unbind clears all of those fields. The
 * title, count, image and summary views are resolved here along with the two tag groups, so the
 * row layout must declare every one of these ids.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class NewHomeCollectAdapter$Holder_ViewBinding implements Unbinder {
  private NewHomeCollectAdapter.Holder target;

  public NewHomeCollectAdapter$Holder_ViewBinding(NewHomeCollectAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type, so one
    // wrong id fails the whole binding.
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
    NewHomeCollectAdapter.Holder target = this.target;
    // unbind may succeed only once. After target is set to null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

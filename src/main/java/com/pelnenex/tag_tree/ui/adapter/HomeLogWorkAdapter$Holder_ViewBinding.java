/*
 * Looks up the twelve views of one log-work grid cell inside the inflated item view and assigns
 * them to the matching fields of HomeLogWorkAdapter.Holder, then releases them on unbind.
 * ButterKnife.bind(this, itemView) in the holder's constructor reaches this constructor, so every
 * field is set before the adapter's onBindViewHolder reads it. Each lookup is a required one, so
 * an id absent from the layout, or a view of another type, makes construction throw instead of
 * leaving a null field.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class HomeLogWorkAdapter$Holder_ViewBinding implements Unbinder {
  private HomeLogWorkAdapter.Holder target;

  public HomeLogWorkAdapter$Holder_ViewBinding(HomeLogWorkAdapter.Holder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag1, "field 'llTag1'", LinearLayout.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
    target.tvTagName2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_name2, "field 'tvTagName2'", TextView.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag2, "field 'llTag2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Unbind works only once: the target is copied and then cleared, so a second call finds null
    // and throws IllegalStateException rather than clearing the fields again.
    HomeLogWorkAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the holder no longer keeps the item layout reachable.
    target.tvTime = null;
    target.tvTitle = null;
    target.summary = null;
    target.llArticle = null;
    target.ivImg = null;
    target.llImg = null;
    target.ivTag = null;
    target.tvTagName = null;
    target.llTag1 = null;
    target.ivTag2 = null;
    target.tvTagName2 = null;
    target.llTag2 = null;
  }
}

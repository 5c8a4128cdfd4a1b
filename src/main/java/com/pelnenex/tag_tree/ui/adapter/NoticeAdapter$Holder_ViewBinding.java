/*
 * Attaches the eight view fields of NoticeAdapter.Holder to views in one notice row and detaches
 * them later. The constructor fills all fields from the source view, and unbind clears them and
 * may run only once.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class NoticeAdapter$Holder_ViewBinding implements Unbinder {
  private NoticeAdapter.Holder target;

  public NoticeAdapter$Holder_ViewBinding(NoticeAdapter.Holder target, View source) {
    this.target = target;

    target.ivNewest = Utils.findRequiredViewAsType(source, R.id.iv_newest, "field 'ivNewest'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // The field view is looked up without a cast because it is a plain View; it is still required
    // and throws if absent.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    NoticeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws above rather than clearing
    // twice.
    this.target = null;

    target.ivNewest = null;
    target.tvContent = null;
    target.tvExpand = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvTime = null;
    target.tvTop = null;
    target.view = null;
  }
}

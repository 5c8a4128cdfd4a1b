/*
 * Binds an OtherNoticeAdapter.Holder to its row: the constructor finds one image, six text views
 * (content, expand, edit, delete, time, top) and a plain View under R.id.view, each required to be
 * present and of the stated type. unbind nulls all eight fields and can run only once, since a
 * second call finds target null and throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OtherNoticeAdapter$Holder_ViewBinding implements Unbinder {
  private OtherNoticeAdapter.Holder target;

  public OtherNoticeAdapter$Holder_ViewBinding(OtherNoticeAdapter.Holder target, View source) {
    this.target = target;

    target.ivNewest = Utils.findRequiredViewAsType(source, R.id.iv_newest, "field 'ivNewest'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // Uses findRequiredView rather than the typed lookup because the field is a plain View, so no
    // type check is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    OtherNoticeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

/*
 * Wires the ten view fields of a MyPostLeavingAdapter.Holder to the views in one row, and clears
 * them on unbind. Each lookup by id goes through findRequiredViewAsType, which throws and names
 * the field when the view is absent or not of the field's type. So the avatar must be a
 * CircleImageView and the content must be an ExpandableTextView. unbind works once per
 * construction, because a second call finds target already null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPostLeavingAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null state is what makes a repeated unbind throw.
   */
  private MyPostLeavingAdapter.Holder target;

  @UiThread
  public MyPostLeavingAdapter$Holder_ViewBinding(MyPostLeavingAdapter.Holder target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    // tvParentContent and llParentMessage use ids without underscores, so the layout must declare
    // them under exactly these names.
    target.tvParentContent = Utils.findRequiredViewAsType(source, R.id.tvParentContent, "field 'tvParentContent'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.llParentMessage = Utils.findRequiredViewAsType(source, R.id.llParentMessage, "field 'llParentMessage'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostLeavingAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvReply = null;
    target.tvContent = null;
    target.tvParentContent = null;
    target.tvExpand = null;
    target.llParentMessage = null;
    target.llParent = null;
  }
}

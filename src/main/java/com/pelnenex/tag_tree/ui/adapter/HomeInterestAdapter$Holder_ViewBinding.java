/*
 * Binds the avatar, frame image, head layout, name and description views of a
 * HomeInterestAdapter.Holder from its row view. unbind nulls those five fields and drops the
 * target reference, so calling it a second time throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeInterestAdapter$Holder_ViewBinding implements Unbinder {
  private HomeInterestAdapter.Holder target;

  public HomeInterestAdapter$Holder_ViewBinding(HomeInterestAdapter.Holder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeInterestAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the holder's fields marks this binding as spent, which the
    // null check above relies on.
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvContent = null;
  }
}

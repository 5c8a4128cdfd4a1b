/*
 * Connects a FollowUpdateAdapter.Holder to its row layout. It looks up eleven required views in
 * the source view and assigns each to the matching holder field, typed as that field declares.
 * unbind reverses this, nulling every field and the stored target so the holder no longer
 * references the views.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowUpdateAdapter$Holder_ViewBinding implements Unbinder {
  private FollowUpdateAdapter.Holder target;

  @UiThread
  public FollowUpdateAdapter$Holder_ViewBinding(FollowUpdateAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the error raised when the id is
    // absent or the view has another type. The constructor fails instead of leaving a field null.
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    // TwoTagsView and HeatCountView are app widgets, so the layout must declare these ids with
    // exactly those classes.
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", HeatCountView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpdateAdapter.Holder target = this.target;
    // Throws on a second call, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.worksTitle = null;
    target.tagImg = null;
    target.summary = null;
    target.twoTagsView = null;
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.approveNum = null;
    target.rlParent = null;
    target.iv = null;
    target.ivBorder = null;
  }
}

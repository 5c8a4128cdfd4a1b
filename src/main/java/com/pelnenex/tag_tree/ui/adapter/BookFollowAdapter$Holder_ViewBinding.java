/*
 * Fills the ten view fields of a BookFollowAdapter.Holder from its row view, then clears them
 * again on unbind. Each field is found by resource id through Butter Knife's
 * findRequiredViewAsType. Each lookup also passes a string that names the field in the error
 * raised when the view is missing or has another type. The avatar field is typed as the circle
 * image view from the hdodenhof library. unbind drops the stored target before nulling the fields,
 * so a second call fails instead of clearing twice.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookFollowAdapter$Holder_ViewBinding implements Unbinder {
  private BookFollowAdapter.Holder target;

  /**
   * Reached from ButterKnife.bind in the Holder constructor, before that constructor reads
   * tvUsername's colors.
   */
  public BookFollowAdapter$Holder_ViewBinding(BookFollowAdapter.Holder target, View source) {
    this.target = target;

    // Every lookup must succeed, so the row layout has to hold all ten ids with matching view
    // types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseCount'", TextView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookFollowAdapter.Holder target = this.target;
    // Fails on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same ten fields the constructor set, so the holder no longer keeps the views after
    // unbind.
    target.tvTitle = null;
    target.iv = null;
    target.ivImg = null;
    target.tvWorksCount = null;
    target.tvBrowseCount = null;
    target.ivBorder = null;
    target.civAvatar = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rootLayout = null;
  }
}

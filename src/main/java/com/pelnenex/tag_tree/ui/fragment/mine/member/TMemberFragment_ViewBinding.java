/*
 * ButterKnife binding for TMemberFragment: the constructor looks up each view ID in source and
 * assigns the view to the matching field. Each lookup throws when the view is absent or of another
 * type, and the quoted field name appears in that message. unbind sets those fields and the stored
 * target back to null.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TMemberFragment_ViewBinding implements Unbinder {
  private TMemberFragment target;

  public TMemberFragment_ViewBinding(TMemberFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout from attachLayoutRes must contain all ten IDs.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvGrantOther = Utils.findRequiredViewAsType(source, R.id.tv_grant_other, "field 'tvGrantOther'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvUId = Utils.findRequiredViewAsType(source, R.id.tvUId, "field 'tvUId'", TextView.class);
    target.tvNoVip = Utils.findRequiredViewAsType(source, R.id.tv_no_vip, "field 'tvNoVip'", TextView.class);
    target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'tvIsVip'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", GridRecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TMemberFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv2 = null;
    target.tvGrantOther = null;
    target.tvUpdate = null;
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvUId = null;
    target.tvNoVip = null;
    target.tvIsVip = null;
    target.rc = null;
    target.tvTotalCount = null;
  }
}

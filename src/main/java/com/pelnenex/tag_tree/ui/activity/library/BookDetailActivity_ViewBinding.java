/*
 * Binds twenty-nine view fields of BookDetailActivity to views found by id under a root view, then
 * nulls the same fields when unbind is called. Each lookup is required, so a missing id or a view
 * of another class fails at construction rather than later at use. The one-argument constructor
 * roots the search in the window's decor view. Unbind works only once.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Delegates with the decor view, so the layout must already be in the window or the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    // target is kept so that unbind can later reach the same activity's fields.
    this.target = target;

    // The string names the field in the error thrown when the id is absent or the view's type does
    // not match.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvSquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'tvSquare'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // CircleImageView comes from an external library, and the avatar view in the layout must be
    // that class or a subclass.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseCount'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    // rcData and rcHandleData both use the custom GridRecyclerView, so both ids must resolve to
    // that class in the layout.
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    target.rcHandleData = Utils.findRequiredViewAsType(source, R.id.rc_handle_data, "field 'rcHandleData'", GridRecyclerView.class);
    target.llCountParent = Utils.findRequiredViewAsType(source, R.id.ll_count_parent, "field 'llCountParent'", RelativeLayout.class);
    target.tvDelCancel = Utils.findRequiredViewAsType(source, R.id.tv_del_cancel, "field 'tvDelCancel'", TextView.class);
    target.llDelWork = Utils.findRequiredViewAsType(source, R.id.ll_del_work, "field 'llDelWork'", LinearLayout.class);
    target.llDelParent = Utils.findRequiredViewAsType(source, R.id.ll_del_parent, "field 'llDelParent'", RelativeLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // llHome is the last lookup, and any exception above leaves the earlier fields already
    // assigned on the activity.
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied into a local first, so the null check and the clearing act on the
    // same reference.
    BookDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second call hit the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so any added binding needs a matching
    // line in both places. The views can then be garbage-collected once nothing else refers to
    // them.
    target.flBack = null;
    target.tvSquare = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvBrowseCount = null;
    target.llShare = null;
    target.llStar = null;
    target.tvWorksCount = null;
    target.rcData = null;
    target.rlFresh = null;
    target.ivStar = null;
    target.tvStar = null;
    target.llDialog = null;
    target.rcHandleData = null;
    target.llCountParent = null;
    target.tvDelCancel = null;
    target.llDelWork = null;
    target.llDelParent = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.tvTopTitle = null;
    target.llDesc = null;
    target.ivMore = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.llHome = null;
  }
}

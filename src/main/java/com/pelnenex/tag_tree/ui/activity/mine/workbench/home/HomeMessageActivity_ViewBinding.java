/*
 * Fills all twenty-nine view fields of HomeMessageActivity from a source view, which defaults to
 * the window's decor view. The fields cover the back button, two tab rows with their labels,
 * parents and badge labels, five rows from llLike to llCollect with their count labels, a list
 * inside a RefreshLoadMoreLayout, and a system/administrator block. Every id has to exist in the
 * layout with the stated widget type, or construction throws at that lookup. unbind nulls every
 * field, and a second call throws.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class HomeMessageActivity_ViewBinding implements Unbinder {
  private HomeMessageActivity target;

  public HomeMessageActivity_ViewBinding(HomeMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound one by one in the order written; if a lookup throws partway through, the
   * fields already assigned stay set on the target.
   */
  public HomeMessageActivity_ViewBinding(HomeMessageActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    // The tab rows come as row, label and parent container for each of the two tabs; the order of
    // these lookups has no effect on the result.
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.llWorkParent = Utils.findRequiredViewAsType(source, R.id.ll_work_parent, "field 'llWorkParent'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.llMsgParent = Utils.findRequiredViewAsType(source, R.id.ll_msg_parent, "field 'llMsgParent'", LinearLayout.class);
    // The five rows, llLike through llCollect, are bound here; their count labels follow below in
    // the same order.
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llCap = Utils.findRequiredViewAsType(source, R.id.ll_cap, "field 'llCap'", LinearLayout.class);
    target.llLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'llLeave'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvVipMsg = Utils.findRequiredViewAsType(source, R.id.tv_vip_msg, "field 'tvVipMsg'", TextView.class);
    // The list is typed as LinearRecyclerView and its container as RefreshLoadMoreLayout, so the
    // layout must use exactly these custom widgets or the type check throws.
    target.rcMsg = Utils.findRequiredViewAsType(source, R.id.rc_msg, "field 'rcMsg'", LinearRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    // The five count labels, tvNiceCount through tvCollectCount, line up with the five rows bound
    // above.
    target.tvNiceCount = Utils.findRequiredViewAsType(source, R.id.tv_nice_count, "field 'tvNiceCount'", TextView.class);
    target.tvCapCount = Utils.findRequiredViewAsType(source, R.id.tv_cap_count, "field 'tvCapCount'", TextView.class);
    target.tvLeaveCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tvLeaveCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    // HomeMessage_v2Activity binds the same R.id.tv_count1 and R.id.tv_count2 ids, and there they
    // hold the two tab badge counts.
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    // The administrator block (text, title, time, red label and parent), together with tvSystem
    // and llSystem, covers the system-message entry.
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.tvAdministrator = Utils.findRequiredViewAsType(source, R.id.tv_administrator, "field 'tvAdministrator'", TextView.class);
    target.tvAdministratorTitle = Utils.findRequiredViewAsType(source, R.id.tv_administrator_title, "field 'tvAdministratorTitle'", TextView.class);
    target.tvAdministratorTime = Utils.findRequiredViewAsType(source, R.id.tv_administrator_time, "field 'tvAdministratorTime'", TextView.class);
    target.llSystem = Utils.findRequiredViewAsType(source, R.id.ll_system, "field 'llSystem'", LinearLayout.class);
    target.tvAdministratorRed = Utils.findRequiredViewAsType(source, R.id.tv_administrator_red, "field 'tvAdministratorRed'", TextView.class);
    target.llAdminParent = Utils.findRequiredViewAsType(source, R.id.ll_admin_parent, "field 'llAdminParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMessageActivity target = this.target;
    // target is taken and cleared before any field is touched, so a second unbind throws before it
    // nulls anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so the views can be
    // collected even while the activity object is still held.
    target.flBack = null;
    target.llWork = null;
    target.tvWork = null;
    target.llWorkParent = null;
    target.tvMsg = null;
    target.llMsg = null;
    target.llMsgParent = null;
    target.llLike = null;
    target.llCap = null;
    target.llLeave = null;
    target.llComment = null;
    target.llCollect = null;
    target.tvVipMsg = null;
    target.rcMsg = null;
    target.rlFresh = null;
    target.tvNiceCount = null;
    target.tvCapCount = null;
    target.tvLeaveCount = null;
    target.tvCommentCount = null;
    target.tvCollectCount = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvSystem = null;
    target.tvAdministrator = null;
    target.tvAdministratorTitle = null;
    target.tvAdministratorTime = null;
    target.llSystem = null;
    target.tvAdministratorRed = null;
    target.llAdminParent = null;
  }
}

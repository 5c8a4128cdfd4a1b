/*
 * Connects MineFragment's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each field's view by id in the given root view and stores it on the
 * fragment, so every field is set before any fragment code reads it. unbind clears the fragment
 * reference and every field again. Each binding object serves one fragment instance for one bind
 * and unbind cycle.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the sign that the bindings
   * are still live.
   */
  private MineFragment target;

  /**
   * Every lookup is required: findRequiredViewAsType throws an IllegalStateException when the id
   * is missing from source or the view is not of the expected class, and the quoted field
   * description appears in that message. A new view field in MineFragment therefore needs a
   * matching line here and in unbind, and its id must exist in the layout.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvUId = Utils.findRequiredViewAsType(source, R.id.tvUId, "field 'tvUId'", TextView.class);
    target.tvCapCount = Utils.findRequiredViewAsType(source, R.id.tvCapCount, "field 'tvCapCount'", TextView.class);
    target.tvColaCount = Utils.findRequiredViewAsType(source, R.id.tvColaCount, "field 'tvColaCount'", TextView.class);
    target.tvNewMessageCount = Utils.findRequiredViewAsType(source, R.id.tvNewMessageCount, "field 'tvNewMessageCount'", TextView.class);
    target.tvWorkCount = Utils.findRequiredViewAsType(source, R.id.tvWorkCount, "field 'tvWorkCount'", TextView.class);
    target.tvFollowerCount = Utils.findRequiredViewAsType(source, R.id.tvFollowerCount, "field 'tvFollowerCount'", TextView.class);
    target.tvDateCreated = Utils.findRequiredViewAsType(source, R.id.tvDateCreated, "field 'tvDateCreated'", TextView.class);
    // switch_sign_in is cast to the app's own SwitchButton widget, so the layout must declare that
    // class or a subclass of it, not a platform switch.
    target.switchSignIn = Utils.findRequiredViewAsType(source, R.id.switch_sign_in, "field 'switchSignIn'", SwitchButton.class);
    target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tvIsVip, "field 'tvIsVip'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoEmpty = Utils.findRequiredViewAsType(source, R.id.ll_noEmpty, "field 'llNoEmpty'", LinearLayout.class);
    target.llWorkbench = Utils.findRequiredViewAsType(source, R.id.ll_workbench, "field 'llWorkbench'", LinearLayout.class);
    target.tvDraftsTitle = Utils.findRequiredViewAsType(source, R.id.tvDraftsTitle, "field 'tvDraftsTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.flMember = Utils.findRequiredViewAsType(source, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    target.llHomePage = Utils.findRequiredViewAsType(source, R.id.ll_home_page, "field 'llHomePage'", RelativeLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.flSetting = Utils.findRequiredViewAsType(source, R.id.fl_setting, "field 'flSetting'", FrameLayout.class);
    target.flAnswer = Utils.findRequiredViewAsType(source, R.id.fl_answer, "field 'flAnswer'", FrameLayout.class);
    target.tvIsAnswer = Utils.findRequiredViewAsType(source, R.id.tv_is_answer, "field 'tvIsAnswer'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.flRoom = Utils.findRequiredViewAsType(source, R.id.fl_room, "field 'flRoom'", FrameLayout.class);
    target.flHide = Utils.findRequiredViewAsType(source, R.id.fl_hide, "field 'flHide'", FrameLayout.class);
  }

  /**
   * Clearing this.target before the fields means a second unbind throws instead of running twice.
   * Afterwards every view field is null, so loadSucc and similar code may run only while bound.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled so the fragment no longer refers to the destroyed view hierarchy; listeners
    // set on those views are not removed here.
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvUId = null;
    target.tvCapCount = null;
    target.tvColaCount = null;
    target.tvNewMessageCount = null;
    target.tvWorkCount = null;
    target.tvFollowerCount = null;
    target.tvDateCreated = null;
    target.switchSignIn = null;
    target.tvIsVip = null;
    target.llEmpty = null;
    target.llNoEmpty = null;
    target.llWorkbench = null;
    target.tvDraftsTitle = null;
    target.tvSummary = null;
    target.flMember = null;
    target.llHomePage = null;
    target.llMessage = null;
    target.llWork = null;
    target.llFans = null;
    target.flSetting = null;
    target.flAnswer = null;
    target.tvIsAnswer = null;
    target.tvRed = null;
    target.ivBorder = null;
    target.flRoom = null;
    target.flHide = null;
  }
}

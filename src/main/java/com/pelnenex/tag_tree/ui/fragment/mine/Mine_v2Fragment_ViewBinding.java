/*
 * Connects Mine_v2Fragment's @BindView fields to the views of an inflated layout and later
 * releases them. The constructor finds each field's id under the given root view and assigns the
 * view to that field. unbind() clears the same fields and can run only once per instance. The
 * fields set here must match the fragment's annotations one for one, and each id must exist in the
 * layout with the declared type.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Mine_v2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). It is null afterwards, which is how a second unbind is
   * detected.
   */
  private Mine_v2Fragment target;

  public Mine_v2Fragment_ViewBinding(Mine_v2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, whose message quotes the field name,
    // when the id is absent under source or the view found has another type.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    // rlHead and llHomePage are requested as RelativeLayout while the other containers are
    // LinearLayout. Changing a container's type in the layout therefore means changing the class
    // here and in the fragment's field.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.ivIsVip = Utils.findRequiredViewAsType(source, R.id.ivIsVip, "field 'ivIsVip'", ImageView.class);
    target.tvUId = Utils.findRequiredViewAsType(source, R.id.tvUId, "field 'tvUId'", TextView.class);
    target.tvCapCount = Utils.findRequiredViewAsType(source, R.id.tvCapCount, "field 'tvCapCount'", TextView.class);
    target.llHomePage = Utils.findRequiredViewAsType(source, R.id.ll_home_page, "field 'llHomePage'", RelativeLayout.class);
    target.tvWorkCount = Utils.findRequiredViewAsType(source, R.id.tvWorkCount, "field 'tvWorkCount'", TextView.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tvFollowCount, "field 'tvFollowCount'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvMyFollowCount = Utils.findRequiredViewAsType(source, R.id.tvMyFollowCount, "field 'tvMyFollowCount'", TextView.class);
    target.llMyfollow = Utils.findRequiredViewAsType(source, R.id.ll_myfollow, "field 'llMyfollow'", LinearLayout.class);
    target.llWorkbench = Utils.findRequiredViewAsType(source, R.id.ll_workbench, "field 'llWorkbench'", LinearLayout.class);
    target.llWorkAction = Utils.findRequiredViewAsType(source, R.id.ll_work_action, "field 'llWorkAction'", LinearLayout.class);
    target.llLetter = Utils.findRequiredViewAsType(source, R.id.ll_letter, "field 'llLetter'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.llHy = Utils.findRequiredViewAsType(source, R.id.ll_hy, "field 'llHy'", LinearLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
    target.llIns = Utils.findRequiredViewAsType(source, R.id.ll_ins, "field 'llIns'", LinearLayout.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.llHelp2 = Utils.findRequiredViewAsType(source, R.id.ll_help2, "field 'llHelp2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before touching the views, so a second call
    // sees null and throws instead of running again.
    Mine_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the fragment keeps no references into a view hierarchy that has
    // gone. This list mirrors the constructor's assignments and must be kept in step with them.
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.ivIsVip = null;
    target.tvUId = null;
    target.tvCapCount = null;
    target.llHomePage = null;
    target.tvWorkCount = null;
    target.llWork = null;
    target.tvFollowCount = null;
    target.llFollow = null;
    target.tvMyFollowCount = null;
    target.llMyfollow = null;
    target.llWorkbench = null;
    target.llWorkAction = null;
    target.llLetter = null;
    target.llHistory = null;
    target.llHelp = null;
    target.llRoom = null;
    target.iv1 = null;
    target.iv2 = null;
    target.llAnswer = null;
    target.iv3 = null;
    target.llSetting = null;
    target.llHy = null;
    target.iv4 = null;
    target.llHide = null;
    target.tvRed1 = null;
    target.tvRed2 = null;
    target.llIns = null;
    target.iv5 = null;
    target.llHelp2 = null;
  }
}

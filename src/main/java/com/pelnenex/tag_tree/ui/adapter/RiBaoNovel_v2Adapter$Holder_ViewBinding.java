/*
 * Attaches the v2 novel card holder to its row. The constructor looks up seventeen views by id and
 * stores each in the matching holder field. They cover the collection header and position, title,
 * summary, tag flow layout, author avatar and frame, name, and star and heat counters. unbind
 * detaches the holder and nulls every one of those fields.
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
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;

import de.hdodenhof.circleimageview.CircleImageView;

public class RiBaoNovel_v2Adapter$Holder_ViewBinding implements Unbinder {
  private RiBaoNovel_v2Adapter.Holder target;

  public RiBaoNovel_v2Adapter$Holder_ViewBinding(RiBaoNovel_v2Adapter.Holder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops the binding with an
    // exception. The layout must therefore declare all seventeen ids with these exact types.
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // rl_parent is looked up as a LinearLayout despite its prefix, so the layout must define it as
    // one.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.tvWorkPos = Utils.findRequiredViewAsType(source, R.id.tv_work_pos, "field 'tvWorkPos'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    // rootLayout is a LinearLayout here, unlike the FrameLayout with the same id in the other
    // novel row.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a repeated unbind throw instead
    // of clearing twice.
    RiBaoNovel_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its view references, so any access to them after
    // unbind sees null.
    target.tvCollectName = null;
    target.llCollectParent = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.flexLayout = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rlParent = null;
    target.tvWorkPos = null;
    target.llCollect = null;
    target.tvStar = null;
    target.llStar = null;
    target.tvHot = null;
    target.llHot = null;
    target.rootLayout = null;
  }
}

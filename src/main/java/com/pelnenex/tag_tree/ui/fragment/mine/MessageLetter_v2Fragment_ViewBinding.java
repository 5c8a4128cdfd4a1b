package com.pelnenex.tag_tree.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class MessageLetter_v2Fragment_ViewBinding implements Unbinder {
  private MessageLetter_v2Fragment target;

  public MessageLetter_v2Fragment_ViewBinding(MessageLetter_v2Fragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.tvAdministrator = Utils.findRequiredViewAsType(source, R.id.tv_administrator, "field 'tvAdministrator'", TextView.class);
    target.tvAdministratorTime = Utils.findRequiredViewAsType(source, R.id.tv_administrator_time, "field 'tvAdministratorTime'", TextView.class);
    target.tvAdministratorRed = Utils.findRequiredViewAsType(source, R.id.tv_administrator_red, "field 'tvAdministratorRed'", TextView.class);
    target.tvAdministratorTitle = Utils.findRequiredViewAsType(source, R.id.tv_administrator_title, "field 'tvAdministratorTitle'", TextView.class);
    target.llAdminParent = Utils.findRequiredViewAsType(source, R.id.ll_admin_parent, "field 'llAdminParent'", LinearLayout.class);
    target.tvVipMsg = Utils.findRequiredViewAsType(source, R.id.tv_vip_msg, "field 'tvVipMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageLetter_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
    target.srl = null;
    target.tvAdministrator = null;
    target.tvAdministratorTime = null;
    target.tvAdministratorRed = null;
    target.tvAdministratorTitle = null;
    target.llAdminParent = null;
    target.tvVipMsg = null;
  }
}

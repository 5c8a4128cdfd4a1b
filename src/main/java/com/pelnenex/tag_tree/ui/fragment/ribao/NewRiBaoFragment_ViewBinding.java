/*
 * Connects the views in a NewRiBaoFragment's layout to the fragment's fields, and later
 * disconnects them. The constructor looks up each id under source and casts the view to the
 * field's type, failing at once if an id is absent or its view has another type. unbind drops the
 * fragment reference and nulls every field, and it may run only once per binding.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

import me.jingbin.sbanner.SBannerView;

public class NewRiBaoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null afterwards, which is how a second unbind is
   * detected.
   */
  private NewRiBaoFragment target;

  /**
   * source must be the inflated root that holds all 23 ids; the first missing or mistyped view
   * throws, and the remaining fields stay unset.
   */
  public NewRiBaoFragment_ViewBinding(NewRiBaoFragment target, View source) {
    this.target = target;

    // The quoted name is used only in the error text when the view is missing or mistyped, so it
    // should match the field being filled.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bnrTop, "field 'banner'", SBannerView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.llSlash = Utils.findRequiredViewAsType(source, R.id.ll_slash, "field 'llSlash'", LinearLayout.class);
    target.flFollow = Utils.findRequiredViewAsType(source, R.id.fl_follow, "field 'flFollow'", FrameLayout.class);
    target.flBook = Utils.findRequiredViewAsType(source, R.id.fl_book, "field 'flBook'", FrameLayout.class);
    // LinearRecyclerView and GridRecyclerView are app widgets, so the layout must declare these
    // ids with those classes or the type check fails.
    target.rcNovel = Utils.findRequiredViewAsType(source, R.id.rc_novel, "field 'rcNovel'", LinearRecyclerView.class);
    target.rcNotice = Utils.findRequiredViewAsType(source, R.id.rc_notice, "field 'rcNotice'", LinearRecyclerView.class);
    target.flMore2 = Utils.findRequiredViewAsType(source, R.id.fl_more2, "field 'flMore2'", FrameLayout.class);
    target.flLess2 = Utils.findRequiredViewAsType(source, R.id.fl_less2, "field 'flLess2'", FrameLayout.class);
    target.rcSlash = Utils.findRequiredViewAsType(source, R.id.rc_slash, "field 'rcSlash'", RecyclerView.class);
    target.rcNews = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rcNews'", LinearRecyclerView.class);
    target.llNewsParent = Utils.findRequiredViewAsType(source, R.id.ll_news_parent, "field 'llNewsParent'", LinearLayout.class);
    target.rcBoard = Utils.findRequiredViewAsType(source, R.id.rc_board, "field 'rcBoard'", GridRecyclerView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.swContent = Utils.findRequiredViewAsType(source, R.id.sw_content, "field 'swContent'", NestedScrollView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    target.llAdverts = Utils.findRequiredViewAsType(source, R.id.ll_adverts, "field 'llAdverts'", LinearLayout.class);
    target.rcBanner = Utils.findRequiredViewAsType(source, R.id.rc_banner, "field 'rcBanner'", RecyclerView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for nulling its fields after this.target is
    // cleared.
    NewRiBaoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment no longer points at the old view tree, and any use of these
    // fields before a new binding gets null.
    target.tvWeek = null;
    target.tvDate = null;
    target.banner = null;
    target.tvSlash = null;
    target.llSlash = null;
    target.flFollow = null;
    target.flBook = null;
    target.rcNovel = null;
    target.rcNotice = null;
    target.flMore2 = null;
    target.flLess2 = null;
    target.rcSlash = null;
    target.rcNews = null;
    target.llNewsParent = null;
    target.rcBoard = null;
    target.tvEmail = null;
    target.swContent = null;
    target.rlFresh = null;
    target.llAdverts = null;
    target.rcBanner = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvTip = null;
  }
}

/*
 * Wires RiBaoFragment's view fields to the views of an already inflated layout, and clears them
 * again in unbind. The constructor looks up each resource id inside source, casts the view to the
 * declared widget type, and assigns it straight to the fragment's field. unbind drops every one of
 * those references. The target field is shared state between the two: it is set once, then nulled
 * on unbind, so the binding can be cleared only once.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.youth.banner.Banner;

public class RiBaoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were already cleared.
   */
  private RiBaoFragment target;

  /**
   * source must be the root of a layout that holds every id listed below. Each lookup is
   * independent, so their order does not matter. A missing id makes findRequiredViewAsType throw,
   * and the quoted field description names the failing field in that error.
   */
  public RiBaoFragment_ViewBinding(RiBaoFragment target, View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNovelCount = Utils.findRequiredViewAsType(source, R.id.tv_novel_count, "field 'tvNovelCount'", TextView.class);
    target.flOriginal = Utils.findRequiredViewAsType(source, R.id.fl_original, "field 'flOriginal'", FrameLayout.class);
    target.tvSlashCount = Utils.findRequiredViewAsType(source, R.id.tv_slash_count, "field 'tvSlashCount'", TextView.class);
    target.flSlash = Utils.findRequiredViewAsType(source, R.id.fl_slash, "field 'flSlash'", FrameLayout.class);
    // The field name banner does not match the id bnrTop, so renaming either one in the layout or
    // the fragment must be mirrored here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.bnrTop, "field 'banner'", Banner.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.llSlash = Utils.findRequiredViewAsType(source, R.id.ll_slash, "field 'llSlash'", LinearLayout.class);
    // These ids must be declared in the layout with the exact custom widget classes given here, or
    // the typed cast fails when the fragment binds.
    target.rcNovel = Utils.findRequiredViewAsType(source, R.id.rc_novel, "field 'rcNovel'", LinearRecyclerView.class);
    target.rcNotice = Utils.findRequiredViewAsType(source, R.id.rc_notice, "field 'rcNotice'", LinearRecyclerView.class);
    target.flMore2 = Utils.findRequiredViewAsType(source, R.id.fl_more2, "field 'flMore2'", FrameLayout.class);
    target.flLess2 = Utils.findRequiredViewAsType(source, R.id.fl_less2, "field 'flLess2'", FrameLayout.class);
    target.rcSlash = Utils.findRequiredViewAsType(source, R.id.rc_slash, "field 'rcSlash'", LinearRecyclerView.class);
    target.flMore1 = Utils.findRequiredViewAsType(source, R.id.fl_more1, "field 'flMore1'", FrameLayout.class);
    target.flLess = Utils.findRequiredViewAsType(source, R.id.fl_less, "field 'flLess'", FrameLayout.class);
    target.rcNews = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rcNews'", LinearRecyclerView.class);
    target.llNewsParent = Utils.findRequiredViewAsType(source, R.id.ll_news_parent, "field 'llNewsParent'", LinearLayout.class);
    target.rcBoard = Utils.findRequiredViewAsType(source, R.id.rc_board, "field 'rcBoard'", GridRecyclerView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.swContent = Utils.findRequiredViewAsType(source, R.id.sw_content, "field 'swContent'", NestedScrollView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second unbind reaches the throw instead of clearing an already released fragment.
    RiBaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment instance may outlive its views without holding them,
    // but any later access to these fields sees null.
    target.tvWeek = null;
    target.tvDate = null;
    target.tvNovelCount = null;
    target.flOriginal = null;
    target.tvSlashCount = null;
    target.flSlash = null;
    target.banner = null;
    target.tvSlash = null;
    target.llSlash = null;
    target.rcNovel = null;
    target.rcNotice = null;
    target.flMore2 = null;
    target.flLess2 = null;
    target.rcSlash = null;
    target.flMore1 = null;
    target.flLess = null;
    target.rcNews = null;
    target.llNewsParent = null;
    target.rcBoard = null;
    target.tvEmail = null;
    target.swContent = null;
    target.rlFresh = null;
  }
}

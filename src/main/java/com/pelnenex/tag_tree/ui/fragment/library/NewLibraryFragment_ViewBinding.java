/*
 * Connects the views of an inflated layout to the fields of a NewLibraryFragment, and later
 * disconnects them. The constructor looks up each view by resource id under a root view, checks
 * its class and stores it in the matching fragment field. unbind sets those same fields back to
 * null. The only state kept between the two calls is the fragment reference, so unbind works once
 * and a second call throws.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BookFollowTabLayout;
import com.pelnenex.tag_tree.ui.widget.CreateAndCollectTabLayout;
import com.pelnenex.tag_tree.ui.widget.FollowAndLabelTabLayout;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.MyFollowAndBookListTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jingbin.sbanner.SBannerView;

public class NewLibraryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private NewLibraryFragment target;

  /**
   * Every lookup is required: Butter Knife's Utils throws an IllegalStateException that quotes the
   * field description when an id is missing under source or the view has another class. Binding
   * stops at that lookup, and fields assigned before it keep their views.
   */
  public NewLibraryFragment_ViewBinding(NewLibraryFragment target, View source) {
    this.target = target;

    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.topTabLayout, "field 'topTabLayout'", MyFollowAndBookListTabLayout.class);
    target.followTabLayout = Utils.findRequiredViewAsType(source, R.id.followTabLayout, "field 'followTabLayout'", FollowAndLabelTabLayout.class);
    // Only the ViewPager2 widgets are bound here; nothing sets their adapters or links them to the
    // tab layouts.
    target.vpFollowAndLabel = Utils.findRequiredViewAsType(source, R.id.vpFollowAndLabel, "field 'vpFollowAndLabel'", ViewPager2.class);
    target.tvDefTitle = Utils.findRequiredViewAsType(source, R.id.tv_def_title, "field 'tvDefTitle'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvDefDesc = Utils.findRequiredViewAsType(source, R.id.tv_def_desc, "field 'tvDefDesc'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    // rcBook and rcDelBook share the GridRecyclerView type, so the class check cannot catch two
    // swapped ids; the wrong list would be bound without an error.
    target.rcBook = Utils.findRequiredViewAsType(source, R.id.rc_book, "field 'rcBook'", GridRecyclerView.class);
    // rlFresh and rlSquare are also both RefreshLoadMoreLayout, so the same risk of swapped ids
    // applies to them.
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    target.rcDelBook = Utils.findRequiredViewAsType(source, R.id.rc_del_book, "field 'rcDelBook'", GridRecyclerView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.llFollowParent = Utils.findRequiredViewAsType(source, R.id.ll_follow_parent, "field 'llFollowParent'", LinearLayout.class);
    target.llParentBook = Utils.findRequiredViewAsType(source, R.id.ll_parent_book, "field 'llParentBook'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.vpCreateAndCollect = Utils.findRequiredViewAsType(source, R.id.vpCreateAndCollect, "field 'vpCreateAndCollect'", ViewPager2.class);
    target.createTabLayout = Utils.findRequiredViewAsType(source, R.id.createTabLayout, "field 'createTabLayout'", CreateAndCollectTabLayout.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rl_square, "field 'rlSquare'", RefreshLoadMoreLayout.class);
    target.bnrTop = Utils.findRequiredViewAsType(source, R.id.bnrTop, "field 'bnrTop'", SBannerView.class);
    target.ivDelBook = Utils.findRequiredViewAsType(source, R.id.iv_del_book, "field 'ivDelBook'", ImageView.class);
    target.newestBookFollowTabLayout = Utils.findRequiredViewAsType(source, R.id.newestBookFollowTabLayout, "field 'newestBookFollowTabLayout'", BookFollowTabLayout.class);
    target.vp2BookFollowAndLook = Utils.findRequiredViewAsType(source, R.id.vp2BookFollowAndLook, "field 'vp2BookFollowAndLook'", ViewPager2.class);
  }

  /**
   * Releases every view reference the constructor set.
   */
  @Override
  public void unbind() {
    // The local copy lets the shared field be cleared first while the fragment is still reachable
    // for the nulling below.
    NewLibraryFragment target = this.target;
    // Reached on a second unbind, because the first call already set the shared field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the fragment no longer holds views from the layout it was
    // bound to.
    target.topTabLayout = null;
    target.followTabLayout = null;
    target.vpFollowAndLabel = null;
    target.tvDefTitle = null;
    target.llMore = null;
    target.tvDefDesc = null;
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvCount = null;
    target.tvRange = null;
    target.iv = null;
    target.rlNoData = null;
    target.rcBook = null;
    target.rlFresh = null;
    target.rcDelBook = null;
    target.tvDel = null;
    target.llDel = null;
    target.llFollowParent = null;
    target.llParentBook = null;
    target.llSearch = null;
    target.vpCreateAndCollect = null;
    target.createTabLayout = null;
    target.rlSquare = null;
    target.bnrTop = null;
    target.ivDelBook = null;
    target.newestBookFollowTabLayout = null;
    // This list must name the same fields as the constructor; a field bound there but left out
    // here keeps its view after unbind.
    target.vp2BookFollowAndLook = null;
  }
}

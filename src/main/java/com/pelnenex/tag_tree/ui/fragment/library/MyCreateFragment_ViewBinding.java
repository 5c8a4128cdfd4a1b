/*
 * Wires the fragment's view fields to views found in an inflated layout, and later clears them.
 * The constructor looks up each id under source. ButterKnife's findRequiredViewAsType fails when a
 * view is missing or has the wrong type, and names the field in its message. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class MyCreateFragment_ViewBinding implements Unbinder {
  private MyCreateFragment target;

  /**
   * source must be a root whose tree holds all ten ids. target is kept so that unbind can reach
   * the same fragment later.
   */
  public MyCreateFragment_ViewBinding(MyCreateFragment target, View source) {
    this.target = target;

    target.tvDefTitle = Utils.findRequiredViewAsType(source, R.id.tv_def_title, "field 'tvDefTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivDefImg = Utils.findRequiredViewAsType(source, R.id.iv_def_img, "field 'ivDefImg'", ImageView.class);
    target.tvDefWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_def_works_count, "field 'tvDefWorksCount'", TextView.class);
    target.tvDefShortCount = Utils.findRequiredViewAsType(source, R.id.tv_def_short_count, "field 'tvDefShortCount'", TextView.class);
    target.tvDefLongCount = Utils.findRequiredViewAsType(source, R.id.tv_def_long_count, "field 'tvDefLongCount'", TextView.class);
    target.llDefBook = Utils.findRequiredViewAsType(source, R.id.ll_def_book, "field 'llDefBook'", LinearLayout.class);
    target.llAddBook = Utils.findRequiredViewAsType(source, R.id.ll_add_book, "field 'llAddBook'", LinearLayout.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    MyCreateFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds a reference to the fragment.
    this.target = null;

    target.tvDefTitle = null;
    target.iv = null;
    target.ivDefImg = null;
    target.tvDefWorksCount = null;
    target.tvDefShortCount = null;
    target.tvDefLongCount = null;
    target.llDefBook = null;
    target.llAddBook = null;
    target.rcData = null;
    target.rlFresh = null;
  }
}

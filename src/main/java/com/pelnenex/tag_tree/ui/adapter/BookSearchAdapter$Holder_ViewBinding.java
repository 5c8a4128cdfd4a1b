/*
 * Wires the views of one search-result row into the fields of a BookSearchAdapter.Holder, and
 * later clears them. The constructor finds each view by its layout id inside the row's root view
 * and stores it on the holder. unbind drops the holder reference first and then nulls every field,
 * so the holder no longer keeps the views. Binding happens once at construction, and unbind may
 * run only once after it.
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
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookSearchAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, which uses null here
   * to detect a second call.
   */
  private BookSearchAdapter.Holder target;

  public BookSearchAdapter$Holder_ViewBinding(BookSearchAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the row layout. An id removed from the layout must therefore also be removed here and from
    // the holder.
    target.tvDefCount = Utils.findRequiredViewAsType(source, R.id.tv_def_count, "field 'tvDefCount'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.iv_book = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'iv_book'", OvalImage_v2View.class);
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.llDefBook = Utils.findRequiredViewAsType(source, R.id.ll_def_book, "field 'llDefBook'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", DefaultCheckBox.class);
    target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookSearchAdapter.Holder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the holder.
    this.target = null;

    target.tvDefCount = null;
    target.ivImg = null;
    target.tvLookCount = null;
    target.tvBookName = null;
    target.civAvatar = null;
    target.ivBorder = null;
    target.tvUsername = null;
    target.rlParent = null;
    target.ivStar = null;
    target.iv_book = null;
    target.tvStarCount = null;
    target.llStar = null;
    target.llDefBook = null;
    target.cb = null;
    target.rlPreviewParent = null;
  }
}

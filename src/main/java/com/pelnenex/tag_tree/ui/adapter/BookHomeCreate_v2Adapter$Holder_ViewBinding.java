/*
 * Connects the views of one BookHomeCreate_v2Adapter row to the fields of its Holder, and detaches
 * them again. The constructor looks up each view by id in the inflated row and stores it in the
 * matching Holder field. unbind() forgets the holder and then nulls all fifteen fields.
 * ButterKnife.bind(this, view) in the Holder constructor finds this class by the holder's binary
 * name plus _ViewBinding, so the two names have to stay in step.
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

public class BookHomeCreate_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind(), which is how a second unbind() call is
   * detected.
   */
  private BookHomeCreate_v2Adapter.Holder target;

  public BookHomeCreate_v2Adapter$Holder_ViewBinding(BookHomeCreate_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row layout or if the view
    // is not of the given class. The quoted field name goes into that error message. Every id here
    // matches the one in the Holder's @BindView annotation for the same field.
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
    BookHomeCreate_v2Adapter.Holder target = this.target;
    // A second unbind() throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops referring to the holder as soon
    // as unbinding starts.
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

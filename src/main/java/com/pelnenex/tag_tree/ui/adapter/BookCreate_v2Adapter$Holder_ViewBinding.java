/*
 * Fills the view fields of the adapter's Holder with views found by id in one inflated item row,
 * and nulls those fields again on unbind. The constructor does every lookup against the given row,
 * so the Holder is ready to use once it returns. unbind may run only once; a second call finds
 * target already cleared and throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookCreate_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private BookCreate_v2Adapter.Holder target;

  @UiThread
  public BookCreate_v2Adapter$Holder_ViewBinding(BookCreate_v2Adapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class;
    // the quoted text names the field in that error message.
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
    BookCreate_v2Adapter.Holder target = this.target;
    // Reading target into a local before the check lets the fields below still be cleared after
    // this.target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference set in the constructor, the same fifteen fields in the same
    // order.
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

/*
 * Finds the ten views of a collected book-list row by id, including a CircleImageView for the
 * avatar, and stores them in BookCollectAdapter.Holder. It runs inside ButterKnife.bind in the
 * Holder's constructor, before the Holder reads tvUsername's text colours, so that field must
 * already be set here. unbind nulls every field and can run only once; a second call throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookCollectAdapter$Holder_ViewBinding implements Unbinder {
  private BookCollectAdapter.Holder target;

  @UiThread
  public BookCollectAdapter$Holder_ViewBinding(BookCollectAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tvWorksCount'", TextView.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseCount'", TextView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The Holder reads this view's default text colours right after binding, so this lookup must
    // succeed first.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCollectAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.iv = null;
    target.ivImg = null;
    target.tvWorksCount = null;
    target.tvBrowseCount = null;
    target.ivBorder = null;
    target.civAvatar = null;
    target.rlHead = null;
    target.tvUsername = null;
    target.rootLayout = null;
  }
}

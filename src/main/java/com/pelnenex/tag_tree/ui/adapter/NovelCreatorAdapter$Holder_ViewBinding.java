/*
 * Fills the creator row holder's avatar, frame and name views by id from the source view, failing
 * when an id is missing. unbind nulls them again and may run only once; a second call throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NovelCreatorAdapter$Holder_ViewBinding implements Unbinder {
  private NovelCreatorAdapter.Holder target;

  @UiThread
  public NovelCreatorAdapter$Holder_ViewBinding(NovelCreatorAdapter.Holder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout, not just any view.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    NovelCreatorAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what lets the check above catch a repeat call.
    this.target = null;

    target.civAvatar = null;
    target.ivBorder = null;
    target.tvName = null;
  }
}

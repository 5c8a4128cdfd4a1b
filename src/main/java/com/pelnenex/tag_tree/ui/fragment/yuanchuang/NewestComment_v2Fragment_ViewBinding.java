/*
 * On construction, looks up the view with id rc_comment in the given root and assigns it to
 * rcComment; findRequiredViewAsType fails if that view is missing or has another type. unbind
 * clears both the field and the held target, so calling it a second time throws
 * IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class NewestComment_v2Fragment_ViewBinding implements Unbinder {
  private NewestComment_v2Fragment target;

  @UiThread
  public NewestComment_v2Fragment_ViewBinding(NewestComment_v2Fragment target, View source) {
    this.target = target;

    target.rcComment = Utils.findRequiredViewAsType(source, R.id.rc_comment, "field 'rcComment'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewestComment_v2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcComment = null;
  }
}

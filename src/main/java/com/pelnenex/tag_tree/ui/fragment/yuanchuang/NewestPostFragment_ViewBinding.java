/*
 * On construction, looks up the view with id xrv in the given root and assigns it to the xrv
 * field, failing if it is missing or of another type. unbind clears the field and the held target,
 * and a second unbind throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class NewestPostFragment_ViewBinding implements Unbinder {
  private NewestPostFragment target;

  @UiThread
  public NewestPostFragment_ViewBinding(NewestPostFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewestPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}

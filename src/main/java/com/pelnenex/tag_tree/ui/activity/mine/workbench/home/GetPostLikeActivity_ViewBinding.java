/*
 * Binds the activity's four annotated view fields by looking up their ids in a root view, which
 * defaults to the window's decor view. unbind nulls them again. Binding must happen after the
 * layout is set, or the lookups fail.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class GetPostLikeActivity_ViewBinding implements Unbinder {
  private GetPostLikeActivity target;

  public GetPostLikeActivity_ViewBinding(GetPostLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetPostLikeActivity_ViewBinding(GetPostLikeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view is not the
    // expected type. The quoted field name is used in that error message.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GetPostLikeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvTitle = null;
    target.xrv = null;
    target.srl = null;
  }
}

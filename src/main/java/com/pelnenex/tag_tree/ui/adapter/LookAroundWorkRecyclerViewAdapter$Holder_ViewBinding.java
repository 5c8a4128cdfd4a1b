/*
 * Looks up the six views of a LookAroundWorkRecyclerViewAdapter row by id, assigns them to the
 * holder's fields, and nulls those fields on unbind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class LookAroundWorkRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private LookAroundWorkRecyclerViewAdapter.Holder target;

  @UiThread
  public LookAroundWorkRecyclerViewAdapter$Holder_ViewBinding(
      LookAroundWorkRecyclerViewAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or the view has a different
    // type. approveNum and twoTagsView must therefore be the app's own widget classes named here.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", HeatCountView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAroundWorkRecyclerViewAdapter.Holder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.worksTitle = null;
    target.summary = null;
    target.approveNum = null;
    target.tagImg = null;
    target.twoTagsView = null;
  }
}

/*
 * Binds the views of a hot-list row holder to its fields and releases them again. The constructor
 * finds each view by id inside the given source view and casts it to the field's type, and unbind
 * later nulls the same six fields and forgets the holder, so it can succeed only once per binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

public class HotRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private HotRecyclerViewAdapter.Holder target;

  public HotRecyclerViewAdapter$Holder_ViewBinding(HotRecyclerViewAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the row layout or the view has
    // another type; the quoted text names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", HeatCountView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    HotRecyclerViewAdapter.Holder target = this.target;
    // A second unbind finds target already nulled and throws here.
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

/*
 * Connects the six view fields of NewestWorkRecyclerViewAdapter.Holder to views in one item
 * layout. The constructor fills them all from the source view, and unbind later nulls them and can
 * run only once.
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

public class NewestWorkRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private NewestWorkRecyclerViewAdapter.Holder target;

  public NewestWorkRecyclerViewAdapter$Holder_ViewBinding(NewestWorkRecyclerViewAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup finds a view by id under source and casts it to the field's type, throwing with
    // the quoted field name if the view is missing.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.worksTitle = Utils.findRequiredViewAsType(source, R.id.worksTitle, "field 'worksTitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.approveNum = Utils.findRequiredViewAsType(source, R.id.approveNum, "field 'approveNum'", HeatCountView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.twoTagsView = Utils.findRequiredViewAsType(source, R.id.twoTagsView, "field 'twoTagsView'", TwoTagsView.class);
  }

  @Override
  public void unbind() {
    NewestWorkRecyclerViewAdapter.Holder target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // twice.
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

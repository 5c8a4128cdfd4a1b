/*
 * Connects the views of one inflated item row to the fields of HomeWork_v2Adapter.Holder, and
 * later detaches them. The constructor looks up each view by resource id inside the given source
 * view and assigns it, cast to its type, to the matching holder field. unbind clears the same
 * fields and the stored target. ButterKnife.bind in the Holder constructor locates and builds this
 * class, so the fields are set once per holder, before onBindViewHolder reads any of them.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.MediumBoldTextView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class HomeWork_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks the binding as already
   * cleared.
   */
  private HomeWork_v2Adapter.Holder target;

  public HomeWork_v2Adapter$Holder_ViewBinding(HomeWork_v2Adapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted field name only feeds that error message. The holder fields are written directly,
    // so they must stay non-private and in this package.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWork_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call finds null and throws instead of
    // repeating the work.
    this.target = null;

    target.ivImg = null;
    target.ivIsCharge = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.flexLayout = null;
    target.tvStar = null;
    target.llStar = null;
    target.tvCount = null;
    target.llCount = null;
    target.tvTime = null;
    target.llTime = null;
    target.llEdit = null;
    target.rootLayout = null;
  }
}

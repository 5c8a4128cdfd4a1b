/*
 * Copies the views of one single-image collection row into a HomeCollect_v2Adapter.Holder and
 * later releases them. The constructor looks up each view by its id in the inflated row, casts it
 * to the field's declared type and stores it on the holder. unbind then sets every one of those
 * fields back to null. The two calls must run in that order and unbind only once, because a second
 * unbind finds no target and throws.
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

public class HomeCollect_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it and the first unbind clears it, and
   * that null value is what marks the binding as released.
   */
  private HomeCollect_v2Adapter.Holder target;

  public HomeCollect_v2Adapter$Holder_ViewBinding(HomeCollect_v2Adapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or holds a view of an incompatible
    // type, the lookup throws, and the quoted field name in the message shows which field failed.
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", OvalImage_v2View.class);
    target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv_works_count = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tv_works_count'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCollect_v2Adapter.Holder target = this.target;
    // A repeated unbind fails here with an error instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding itself no
    // longer keeps the holder reachable.
    this.target = null;

    // Exactly the fields the constructor assigned are nulled, so the holder keeps no references to
    // the row's views after release.
    target.tvCollectName = null;
    target.llCollectParent = null;
    target.ivImg = null;
    target.ivIsCharge = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.flexLayout = null;
    target.tvStar = null;
    target.llStar = null;
    target.tvCount = null;
    target.tv_works_count = null;
    target.llCount = null;
    target.tvTime = null;
    target.llTime = null;
    target.llEdit = null;
    target.rootLayout = null;
  }
}

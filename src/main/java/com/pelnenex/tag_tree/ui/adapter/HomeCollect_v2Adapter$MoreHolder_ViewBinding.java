/*
 * Binds the views of a multi-image collection row into a HomeCollect_v2Adapter.MoreHolder and
 * releases them again. It follows the same pattern as the single-image binding but covers a larger
 * set of fields. Three image slots, their strip container, and the extra-image counter with its
 * wrapper take the place of the single image view. The constructor resolves each id against the
 * inflated row and casts it to the declared type, and unbind nulls all of those fields.
 * Construction must come first, and unbind may run only once, because a repeated call throws.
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

public class HomeCollect_v2Adapter$MoreHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind is detected.
   */
  private HomeCollect_v2Adapter.MoreHolder target;

  public HomeCollect_v2Adapter$MoreHolder_ViewBinding(HomeCollect_v2Adapter.MoreHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row layout with a compatible view type. Otherwise the lookup
    // throws and the holder is never constructed, and the quoted name identifies the failing
    // field.
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.ivIsCharge = Utils.findRequiredViewAsType(source, R.id.ivIsCharge, "field 'ivIsCharge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    // All three image slots and their container are looked up separately, so the row layout must
    // define each of them even when the adapter later hides the third slot.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", OvalImage_v2View.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", OvalImage_v2View.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", OvalImage_v2View.class);
    target.ll_img_parent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'll_img_parent'", LinearLayout.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llCountParent = Utils.findRequiredViewAsType(source, R.id.ll_count_parent, "field 'llCountParent'", LinearLayout.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tv_works_count = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'tv_works_count'", TextView.class);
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
    HomeCollect_v2Adapter.MoreHolder target = this.target;
    // Throwing here turns a double release into an immediate error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first means this binding stops holding the holder before the
    // fields are reset.
    this.target = null;

    // The same fields that the constructor filled are nulled here, so the released holder no
    // longer references any view of the row.
    target.tvCollectName = null;
    target.llCollectParent = null;
    target.ivIsCharge = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ll_img_parent = null;
    target.tvImgCount = null;
    target.llCountParent = null;
    target.flexLayout = null;
    target.tvStar = null;
    target.tv_works_count = null;
    target.llStar = null;
    target.tvCount = null;
    target.llCount = null;
    target.tvTime = null;
    target.llTime = null;
    target.llEdit = null;
    target.rootLayout = null;
  }
}

/*
 * Binds the thirteen view fields of the published-draft row holder to views in the inflated row,
 * and nulls them in unbind. ButterKnife.bind in the holder's constructor finds this class by its
 * name. unbind may run only once; a second call throws.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class DarftPublish_v2Adapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it first and uses null to detect repeat
   * calls.
   */
  private DarftPublish_v2Adapter.Holder target;

  public DarftPublish_v2Adapter$Holder_ViewBinding(DarftPublish_v2Adapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, so the
    // row layout must define all thirteen ids.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llParent1 = Utils.findRequiredViewAsType(source, R.id.ll_parent1, "field 'llParent1'", LinearLayout.class);
    target.llChapter = Utils.findRequiredViewAsType(source, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llChangpian = Utils.findRequiredViewAsType(source, R.id.ll_changpian, "field 'llChangpian'", LinearLayout.class);
    target.llDanpian = Utils.findRequiredViewAsType(source, R.id.ll_danpian, "field 'llDanpian'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so its fields can still be cleared after the binding has
    // dropped its reference.
    DarftPublish_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvTitle = null;
    target.tvCollectCount = null;
    target.llCollectParent = null;
    target.tvImgCount = null;
    target.llImgParent = null;
    target.tvTime = null;
    target.llParent1 = null;
    target.llChapter = null;
    target.llDetail = null;
    target.llChangpian = null;
    target.llDanpian = null;
    target.llParent = null;
  }
}

/*
 * Connects an AddArticleTag_OriginalFragment to the views of a layout that has already been
 * inflated, and later disconnects them. The constructor looks up each id under source and stores
 * the typed view in the matching fragment field. unbind nulls those same fields, so the fragment
 * keeps no views after the binding is released. The binder must be built after the view hierarchy
 * exists, and unbind may run only once.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;

public class AddArticleTag_OriginalFragment_ViewBinding implements Unbinder {
  private AddArticleTag_OriginalFragment target;

  /**
   * Every lookup is required. Butter Knife's Utils throws IllegalStateException naming the field
   * when an id is missing under source or its view is not of the given class, so a layout change
   * fails here, at bind time.
   */
  public AddArticleTag_OriginalFragment_ViewBinding(AddArticleTag_OriginalFragment target,
      View source) {
    this.target = target;

    target.frvJuqing = Utils.findRequiredViewAsType(source, R.id.frv_juqing, "field 'frvJuqing'", FlowLayout.class);
    target.frvAiqng = Utils.findRequiredViewAsType(source, R.id.frv_aiqng, "field 'frvAiqng'", FlowLayout.class);
    target.tvRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvRedTip'", TextView.class);
    target.tvRedTagName = Utils.findRequiredViewAsType(source, R.id.tv_red_tag_name, "field 'tvRedTagName'", TextView.class);
    target.ivRedCancle = Utils.findRequiredViewAsType(source, R.id.iv_red_cancle, "field 'ivRedCancle'", ImageView.class);
    target.llRedParent = Utils.findRequiredViewAsType(source, R.id.ll_red_parent, "field 'llRedParent'", LinearLayout.class);
    target.tvBlueTip = Utils.findRequiredViewAsType(source, R.id.tv_blue_tip, "field 'tvBlueTip'", TextView.class);
    target.tvBlueTagName = Utils.findRequiredViewAsType(source, R.id.tv_blue_tag_name, "field 'tvBlueTagName'", TextView.class);
    target.ivBlueCancle = Utils.findRequiredViewAsType(source, R.id.iv_blue_cancle, "field 'ivBlueCancle'", ImageView.class);
    target.llBlueParent = Utils.findRequiredViewAsType(source, R.id.ll_blue_parent, "field 'llBlueParent'", LinearLayout.class);
    // Unlike the other frv fields, frvBlueTop is looked up as a RecyclerView. The view at
    // frv_blue_top and the fragment field must both fit that type.
    target.frvBlueTop = Utils.findRequiredViewAsType(source, R.id.frv_blue_top, "field 'frvBlueTop'", RecyclerView.class);
    target.frvBlueBottom = Utils.findRequiredViewAsType(source, R.id.frv_blue_bottom, "field 'frvBlueBottom'", FlowLayout.class);
    target.etFreeName = Utils.findRequiredViewAsType(source, R.id.et_free_name, "field 'etFreeName'", EditText.class);
    target.ivFreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_free_check, "field 'ivFreeCheck'", ImageView.class);
    target.rcFree = Utils.findRequiredViewAsType(source, R.id.rc_free, "field 'rcFree'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    AddArticleTag_OriginalFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing nothing without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // fragment.
    this.target = null;

    // Each field set in the constructor is cleared here. A view added to the constructor needs a
    // matching line below.
    target.frvJuqing = null;
    target.frvAiqng = null;
    target.tvRedTip = null;
    target.tvRedTagName = null;
    target.ivRedCancle = null;
    target.llRedParent = null;
    target.tvBlueTip = null;
    target.tvBlueTagName = null;
    target.ivBlueCancle = null;
    target.llBlueParent = null;
    target.frvBlueTop = null;
    target.frvBlueBottom = null;
    target.etFreeName = null;
    target.ivFreeCheck = null;
    target.rcFree = null;
  }
}

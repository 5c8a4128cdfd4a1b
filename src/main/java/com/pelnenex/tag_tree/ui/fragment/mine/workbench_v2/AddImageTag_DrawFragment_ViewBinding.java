/*
 * Attaches the views of an inflated layout to an AddImageTag_DrawFragment and detaches them later.
 * The constructor finds nine ids under source and assigns each as its expected type to a fragment
 * field. unbind drops the fragment reference and nulls those fields, so the fragment holds no
 * stale views. unbind works only once per binder.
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

public class AddImageTag_DrawFragment_ViewBinding implements Unbinder {
  private AddImageTag_DrawFragment target;

  /**
   * All lookups are required. A missing id or a mismatched view class throws IllegalStateException
   * naming the field, during construction.
   */
  public AddImageTag_DrawFragment_ViewBinding(AddImageTag_DrawFragment target, View source) {
    this.target = target;

    target.tvRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvRedTip'", TextView.class);
    target.tvRedTagName = Utils.findRequiredViewAsType(source, R.id.tv_red_tag_name, "field 'tvRedTagName'", TextView.class);
    target.ivRedCancle = Utils.findRequiredViewAsType(source, R.id.iv_red_cancle, "field 'ivRedCancle'", ImageView.class);
    target.llRedParent = Utils.findRequiredViewAsType(source, R.id.ll_red_parent, "field 'llRedParent'", LinearLayout.class);
    // frvRedTop is resolved as a RecyclerView while frvRedBottom is a FlowLayout, so each id must
    // carry its own type in the layout.
    target.frvRedTop = Utils.findRequiredViewAsType(source, R.id.frv_red_top, "field 'frvRedTop'", RecyclerView.class);
    target.frvRedBottom = Utils.findRequiredViewAsType(source, R.id.frv_red_bottom, "field 'frvRedBottom'", FlowLayout.class);
    target.rcFree = Utils.findRequiredViewAsType(source, R.id.rc_free, "field 'rcFree'", FlexboxLayout.class);
    target.etFreeName = Utils.findRequiredViewAsType(source, R.id.et_free_name, "field 'etFreeName'", EditText.class);
    target.ivFreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_free_check, "field 'ivFreeCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddImageTag_DrawFragment target = this.target;
    // A repeated unbind meets a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set.
    target.tvRedTip = null;
    target.tvRedTagName = null;
    target.ivRedCancle = null;
    target.llRedParent = null;
    target.frvRedTop = null;
    target.frvRedBottom = null;
    target.rcFree = null;
    target.etFreeName = null;
    target.ivFreeCheck = null;
  }
}

/*
 * Wires an AddArticleTag_SlashFragment to the views of its inflated layout and releases them
 * again. The constructor resolves fourteen ids under source into typed fields on the fragment.
 * unbind clears the reference to the fragment and then nulls every one of those fields. Binding
 * has to happen after the views exist, and unbind may be called just once per binder.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.google.android.flexbox.FlexboxLayout;

public class AddArticleTag_SlashFragment_ViewBinding implements Unbinder {
  private AddArticleTag_SlashFragment target;

  /**
   * Each lookup fails fast. A missing id or a view of the wrong class raises IllegalStateException
   * that names the field, so the fragment never starts with half its views bound.
   */
  public AddArticleTag_SlashFragment_ViewBinding(AddArticleTag_SlashFragment target,
      View source) {
    this.target = target;

    target.llApplyTag = Utils.findRequiredViewAsType(source, R.id.ll_apply_tag, "field 'llApplyTag'", LinearLayout.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.rcRed = Utils.findRequiredViewAsType(source, R.id.rc_red, "field 'rcRed'", FlexboxLayout.class);
    // ll_red_parent is cast to NestedScrollView here, so this layout must hold that type at this
    // id.
    target.llRedParent = Utils.findRequiredViewAsType(source, R.id.ll_red_parent, "field 'llRedParent'", NestedScrollView.class);
    // findRequiredView takes no class, so view1 is stored as a plain View and only its absence can
    // fail.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etRedName = Utils.findRequiredViewAsType(source, R.id.et_red_name, "field 'etRedName'", EditText.class);
    target.llRedSearch = Utils.findRequiredViewAsType(source, R.id.ll_red_search, "field 'llRedSearch'", LinearLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", LinearRecyclerView.class);
    target.llResultParent = Utils.findRequiredViewAsType(source, R.id.ll_result_parent, "field 'llResultParent'", LinearLayout.class);
    target.rcFree = Utils.findRequiredViewAsType(source, R.id.rc_free, "field 'rcFree'", FlexboxLayout.class);
    target.etFreeName = Utils.findRequiredViewAsType(source, R.id.et_free_name, "field 'etFreeName'", EditText.class);
    target.ivFreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_free_check, "field 'ivFreeCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddArticleTag_SlashFragment target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here mirror the constructor one for one. Keep both lists in step when
    // views change.
    target.llApplyTag = null;
    target.llApply = null;
    target.rcRed = null;
    target.llRedParent = null;
    target.view1 = null;
    target.ivSearch = null;
    target.etRedName = null;
    target.llRedSearch = null;
    target.llDefault = null;
    target.rcTag = null;
    target.llResultParent = null;
    target.rcFree = null;
    target.etFreeName = null;
    target.ivFreeCheck = null;
  }
}

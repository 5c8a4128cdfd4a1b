/*
 * Binds the twenty view fields of UpdateChapterActivity to views found by resource id, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root and hands off to the two-argument one. Because the constructor writes straight into
 * the activity's fields, it can only succeed once the activity's layout is in place. Each lookup
 * is required, so a missing view stops construction. unbind nulls every field and refuses a second
 * call.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class UpdateChapterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the binding as cleared.
   */
  private UpdateChapterActivity target;

  @UiThread
  public UpdateChapterActivity_ViewBinding(UpdateChapterActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateChapterActivity_ViewBinding(UpdateChapterActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, stops construction with
    // an exception whose message names the field, e.g. "field 'flBack'".
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.llCollectParent = Utils.findRequiredViewAsType(source, R.id.ll_collect_parent, "field 'llCollectParent'", LinearLayout.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.llImgParent = Utils.findRequiredViewAsType(source, R.id.ll_img_parent, "field 'llImgParent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llParent1 = Utils.findRequiredViewAsType(source, R.id.ll_parent1, "field 'llParent1'", LinearLayout.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.llChapter = Utils.findRequiredViewAsType(source, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // rcChapter and rcChapter2 are separate LinearRecyclerView fields bound to two different ids;
    // neither stands in for the other.
    target.rcChapter = Utils.findRequiredViewAsType(source, R.id.rc_chapter, "field 'rcChapter'", LinearRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
    target.llEditParent = Utils.findRequiredViewAsType(source, R.id.ll_edit_parent, "field 'llEditParent'", LinearLayout.class);
    target.llSaveParent = Utils.findRequiredViewAsType(source, R.id.ll_save_parent, "field 'llSaveParent'", LinearLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.rcChapter2 = Utils.findRequiredViewAsType(source, R.id.rc_chapter2, "field 'rcChapter2'", LinearRecyclerView.class);
    target.llUpdateParent = Utils.findRequiredViewAsType(source, R.id.ll_update_parent, "field 'llUpdateParent'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local so it can be nulled first. A second unbind call then finds
    // null and throws instead of repeating the clearing.
    UpdateChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference drops the activity's hold on these views after unbind, so the fields
    // must not be read again until a new binding is made.
    target.flBack = null;
    target.tvTitle = null;
    target.tvCollectCount = null;
    target.llCollectParent = null;
    target.tvImgCount = null;
    target.llImgParent = null;
    target.tvTime = null;
    target.llParent1 = null;
    target.tvSummary = null;
    target.llChapter = null;
    target.llSort = null;
    target.rcChapter = null;
    target.refreshLayout = null;
    target.llEditParent = null;
    target.llSaveParent = null;
    target.ivSort = null;
    target.tvSort = null;
    target.rcChapter2 = null;
    target.llUpdateParent = null;
    target.ivType = null;
  }
}

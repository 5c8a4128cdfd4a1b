/*
 * Binds the widgets of TwoCreateNewArticle_v2Activity's layout to its fields with ButterKnife,
 * without any click listeners. The constructor resolves each id under the source view into the
 * matching field. unbind, allowed once, nulls the stored activity and then every field it set.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import jp.wasabeef.richeditor.RichEditor;

public class TwoCreateNewArticle_v2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, and that is what the repeat check there
   * tests.
   */
  private TwoCreateNewArticle_v2Activity target;

  public TwoCreateNewArticle_v2Activity_ViewBinding(TwoCreateNewArticle_v2Activity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is in place; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids, such as the decor view passed by the
   * one-argument constructor.
   */
  public TwoCreateNewArticle_v2Activity_ViewBinding(TwoCreateNewArticle_v2Activity target,
      View source) {
    this.target = target;

    // Every lookup is required. An id missing under source, or a view not of the named class,
    // raises IllegalStateException carrying the quoted field name, so the layout must contain all
    // twenty-two ids.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // dataTitle is typed as TextView here, so an EditText in the layout also passes the cast,
    // since EditText is a TextView subclass.
    target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPreSummary = Utils.findRequiredViewAsType(source, R.id.tv_pre_summary, "field 'tvPreSummary'", TextView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.rlAddSummary = Utils.findRequiredViewAsType(source, R.id.rl_add_summary, "field 'rlAddSummary'", RelativeLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvPreTag = Utils.findRequiredViewAsType(source, R.id.tv_pre_tag, "field 'tvPreTag'", TextView.class);
    target.iv22 = Utils.findRequiredViewAsType(source, R.id.iv22, "field 'iv22'", ImageView.class);
    target.rlAddTag = Utils.findRequiredViewAsType(source, R.id.rl_add_tag, "field 'rlAddTag'", RelativeLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvPreCollect = Utils.findRequiredViewAsType(source, R.id.tv_pre_collect, "field 'tvPreCollect'", TextView.class);
    target.iv33 = Utils.findRequiredViewAsType(source, R.id.iv33, "field 'iv33'", ImageView.class);
    target.rlAddCollect = Utils.findRequiredViewAsType(source, R.id.rl_add_collect, "field 'rlAddCollect'", RelativeLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvPreMsg = Utils.findRequiredViewAsType(source, R.id.tv_pre_msg, "field 'tvPreMsg'", TextView.class);
    target.iv44 = Utils.findRequiredViewAsType(source, R.id.iv44, "field 'iv44'", ImageView.class);
    target.rlAddMsg = Utils.findRequiredViewAsType(source, R.id.rl_add_msg, "field 'rlAddMsg'", RelativeLayout.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoCreateNewArticle_v2Activity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the view tree; any later read of them
    // yields null.
    target.flBack = null;
    target.tvUpdate = null;
    target.dataTitle = null;
    target.richEditor = null;
    target.iv1 = null;
    target.tvPreSummary = null;
    target.iv11 = null;
    target.rlAddSummary = null;
    target.iv2 = null;
    target.tvPreTag = null;
    target.iv22 = null;
    target.rlAddTag = null;
    target.iv3 = null;
    target.tv3 = null;
    target.tvPreCollect = null;
    target.iv33 = null;
    target.rlAddCollect = null;
    target.iv4 = null;
    target.tvPreMsg = null;
    target.iv44 = null;
    target.rlAddMsg = null;
    target.tvPublish = null;
  }
}

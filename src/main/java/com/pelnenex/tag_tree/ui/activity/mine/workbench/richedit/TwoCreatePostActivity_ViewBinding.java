/*
 * Wires TwoCreatePostActivity's fields to the views of its layout with ButterKnife and sets no
 * listeners. The constructor looks up each id under the source view and casts it to the field's
 * type. unbind, usable once, clears the stored activity and then each of the eleven fields.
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
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

import jp.wasabeef.richeditor.RichEditor;

public class TwoCreatePostActivity_ViewBinding implements Unbinder {
  private TwoCreatePostActivity target;

  public TwoCreatePostActivity_ViewBinding(TwoCreatePostActivity target) {
    // Searches the window's decor view, which holds the views only once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TwoCreatePostActivity_ViewBinding(TwoCreatePostActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw IllegalStateException
    // naming the quoted field, so binding fails at construction rather than leaving a null field.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.rlAddAuthorize = Utils.findRequiredViewAsType(source, R.id.rl_add_authorize, "field 'rlAddAuthorize'", RelativeLayout.class);
    // rcType must be the app's GridRecyclerView widget in the layout, not just any RecyclerView,
    // or the cast check fails.
    target.rcType = Utils.findRequiredViewAsType(source, R.id.rcType, "field 'rcType'", GridRecyclerView.class);
    target.tvPreAuthorize = Utils.findRequiredViewAsType(source, R.id.tv_pre_authorize, "field 'tvPreAuthorize'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoCreatePostActivity target = this.target;
    // Repeat calls throw, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.tv1 = null;
    target.ivTip = null;
    target.dataTitle = null;
    target.richEditor = null;
    target.tvCount = null;
    target.iv1 = null;
    target.rlAddAuthorize = null;
    target.rcType = null;
    target.tvPreAuthorize = null;
  }
}

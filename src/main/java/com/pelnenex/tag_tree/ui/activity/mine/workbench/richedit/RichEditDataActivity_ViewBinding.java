/*
 * Binds RichEditDataActivity's toolbar, title, editor and tab views by id under a root view, and
 * unbind drops them all. Utils is the binding library's lookup helper, which fails on a missing id
 * or a mismatched view type.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import jp.wasabeef.richeditor.RichEditor;

public class RichEditDataActivity_ViewBinding implements Unbinder {
  private RichEditDataActivity target;

  public RichEditDataActivity_ViewBinding(RichEditDataActivity target) {
    // The decor view is the root, so the layout has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RichEditDataActivity_ViewBinding(RichEditDataActivity target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", EditText.class);
    // The editor view must be a RichEditor in the layout.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'richEditor'", RichEditor.class);
    target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivAddImg = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    target.ivUndo = Utils.findRequiredViewAsType(source, R.id.iv_undo, "field 'ivUndo'", ImageView.class);
    target.ivRedo = Utils.findRequiredViewAsType(source, R.id.iv_redo, "field 'ivRedo'", ImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RichEditDataActivity target = this.target;
    // Only one unbind is allowed; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the views can be released with the activity.
    target.tvCancel = null;
    target.tvUpdate = null;
    target.dataTitle = null;
    target.richEditor = null;
    target.ivBold = null;
    target.ivItalic = null;
    target.ivLine = null;
    target.ivCenter = null;
    target.ivAddImg = null;
    target.ivUndo = null;
    target.ivRedo = null;
    target.llTab = null;
  }
}

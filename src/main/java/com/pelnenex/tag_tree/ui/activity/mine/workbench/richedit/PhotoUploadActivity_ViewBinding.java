/*
 * Binds PhotoUploadActivity's view fields to views looked up by id under a root view, and unbind
 * releases them. Utils here is the binding library's helper, which fails when an id is missing or
 * the view has another type; it is not the click throttle in the publish package. unbind may run
 * only once per binding, and the activity must not touch these fields afterwards.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.NumberProgressBar;

public class PhotoUploadActivity_ViewBinding implements Unbinder {
  private PhotoUploadActivity target;

  public PhotoUploadActivity_ViewBinding(PhotoUploadActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist in the layout under source with the listed class.
   */
  public PhotoUploadActivity_ViewBinding(PhotoUploadActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tvImgCount, "field 'tvImgCount'", TextView.class);
    target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    target.ivItalic = Utils.findRequiredViewAsType(source, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.ivColon = Utils.findRequiredViewAsType(source, R.id.iv_colon, "field 'ivColon'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivIndent = Utils.findRequiredViewAsType(source, R.id.iv_indent, "field 'ivIndent'", ImageView.class);
    target.ivCrlf = Utils.findRequiredViewAsType(source, R.id.iv_crlf, "field 'ivCrlf'", ImageView.class);
    target.ivUndo = Utils.findRequiredViewAsType(source, R.id.iv_undo, "field 'ivUndo'", ImageView.class);
    target.ivRedo = Utils.findRequiredViewAsType(source, R.id.iv_redo, "field 'ivRedo'", ImageView.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", EditText.class);
    // The field numProgress is bound to the id progress, so renaming either one requires updating
    // this line.
    target.numProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'numProgress'", NumberProgressBar.class);
  }

  @Override
  public void unbind() {
    PhotoUploadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding its views once bindings are released.
    target.recyclerView = null;
    target.flBack = null;
    target.flUpdate = null;
    target.editName = null;
    target.tvTitleCount = null;
    target.tvImgCount = null;
    target.ivBold = null;
    target.ivItalic = null;
    target.ivLine = null;
    target.ivColon = null;
    target.ivCenter = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivIndent = null;
    target.ivCrlf = null;
    target.ivUndo = null;
    target.ivRedo = null;
    target.tvContentCount = null;
    target.editor = null;
    target.numProgress = null;
  }
}

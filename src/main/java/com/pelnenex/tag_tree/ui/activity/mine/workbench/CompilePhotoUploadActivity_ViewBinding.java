/*
 * Binds a photo upload activity to its layout. The constructor finds nineteen views by id and
 * assigns them to the activity's fields, attaching no listeners. unbind nulls those same fields
 * and is allowed only once per binding.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class CompilePhotoUploadActivity_ViewBinding implements Unbinder {
  private CompilePhotoUploadActivity target;

  /**
   * Roots the search at the decor view, which only holds the layout after setContentView, so
   * binding earlier makes the first lookup throw.
   */
  public CompilePhotoUploadActivity_ViewBinding(CompilePhotoUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class raises an exception naming the field in quotes, so
   * layout edits that remove or retype these ids break construction immediately.
   */
  public CompilePhotoUploadActivity_ViewBinding(CompilePhotoUploadActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    // fl_update must be a TextView or a subclass in this layout.
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tvImgCount, "field 'tvImgCount'", TextView.class);
    // The icon views are stored as fields only, and no click handling is attached in this class.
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
  }

  @Override
  public void unbind() {
    // The field is cleared right after being copied, so any repeat call reaches the null check and
    // throws.
    CompilePhotoUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are released because no listeners were set. After this, the activity sees null
    // in each of them.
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
  }
}

/*
 * Binds a photo-drawing upload activity to its layout by looking up nineteen views by id and
 * storing each one in the matching activity field. No click listeners are set here. unbind clears
 * those fields and may run only once.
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

public class CompilePhotoDrawUploadActivity_ViewBinding implements Unbinder {
  private CompilePhotoDrawUploadActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  public CompilePhotoDrawUploadActivity_ViewBinding(CompilePhotoDrawUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or its view is not of the listed class. The quoted
   * field name only goes into that message.
   */
  public CompilePhotoDrawUploadActivity_ViewBinding(CompilePhotoDrawUploadActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    // fl_update is expected to be a TextView here, so the layout element with that id must be a
    // TextView or a subclass, or the cast fails during construction.
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tvImgCount, "field 'tvImgCount'", TextView.class);
    // The formatting icons are bound only as fields, and nothing in this class reacts to their
    // taps.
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
    // Read into a local and the field cleared at once, so a second call hits the null check and
    // throws.
    CompilePhotoDrawUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners registered here, clearing the fields is the whole release. Afterwards any
    // read of these fields in the activity yields null.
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

/*
 * Copies the views of EditBookMessageActivity's layout into twelve of its fields by id, and later
 * clears them. Construction does every lookup at once, so the activity's layout must already be
 * set. unbind releases the activity's view references and may run only once per binding.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

public class EditBookMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the same activity; it is set to null there to mark the binding
   * as spent.
   */
  private EditBookMessageActivity target;

  public EditBookMessageActivity_ViewBinding(EditBookMessageActivity target) {
    // With no explicit root, lookups search the whole window from its decor view, which holds the
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public EditBookMessageActivity_ViewBinding(EditBookMessageActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the given class; the
    // quoted text names the field in the error raised otherwise.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llDefBook = Utils.findRequiredViewAsType(source, R.id.ll_def_book, "field 'llDefBook'", LinearLayout.class);
    // tvTitle2 is typed EditText despite its name, so the view with id tv_title2 must be an
    // EditText.
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", EditText.class);
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.llCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
    target.rcCover = Utils.findRequiredViewAsType(source, R.id.rc_cover, "field 'rcCover'", GridRecyclerView.class);
  }

  @Override
  public void unbind() {
    EditBookMessageActivity target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
    target.etDesc = null;
    target.tvCount = null;
    target.tvTitle = null;
    target.llDefBook = null;
    target.tvTitle2 = null;
    target.llBook = null;
    target.ivCover = null;
    target.llUpload = null;
    target.llCover = null;
    target.rcCover = null;
  }
}

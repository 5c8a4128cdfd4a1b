/*
 * Finds the thirteen views of a NewEditBookMessageActivity, including the cover picker, the two
 * counters and three section containers, and assigns them to the activity's fields; unbind sets
 * all of them back to null. Binding happens once in the constructor and unbinding once, in that
 * order. The target field separates the two states, and calling unbind a second time throws.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class NewEditBookMessageActivity_ViewBinding implements Unbinder {
  private NewEditBookMessageActivity target;

  @UiThread
  public NewEditBookMessageActivity_ViewBinding(NewEditBookMessageActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEditBookMessageActivity_ViewBinding(NewEditBookMessageActivity target, View source) {
    this.target = target;

    // All lookups are required: a missing id or a view of another class throws with the field
    // named in the message. Views assigned before the failing one stay set.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", OvalImage_v2View.class);
    target.rcCover = Utils.findRequiredViewAsType(source, R.id.rc_cover, "field 'rcCover'", GridRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llDefBook = Utils.findRequiredViewAsType(source, R.id.ll_def_book, "field 'llDefBook'", LinearLayout.class);
    target.llCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
    target.tvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tvDescCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEditBookMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.flBack = null;
    target.tvOk = null;
    target.etTitle = null;
    target.etDesc = null;
    target.llUpload = null;
    target.ivCover = null;
    target.rcCover = null;
    target.tvTitle = null;
    target.llDefBook = null;
    target.llCover = null;
    target.llBook = null;
    target.tvTitleCount = null;
    target.tvDescCount = null;
  }
}

/*
 * Connects the six view fields of AddAuthorWord_v2Activity to views looked up by id, and clears
 * them again in unbind. The one-argument constructor searches the activity's window decor view, so
 * it only works after the activity has set its content view. Each lookup throws if its id is
 * missing or the view found has a different class. unbind may run only once, because a second call
 * throws.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import jp.wasabeef.richeditor.RichEditor;

public class AddAuthorWord_v2Activity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AddAuthorWord_v2Activity target;

  public AddAuthorWord_v2Activity_ViewBinding(AddAuthorWord_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAuthorWord_v2Activity_ViewBinding(AddAuthorWord_v2Activity target, View source) {
    this.target = target;

    // Assignments run in order, so a missing id aborts the constructor after the earlier fields
    // have already been set.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.ivBold = Utils.findRequiredViewAsType(source, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAuthorWord_v2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.richEditor = null;
    target.ivBold = null;
    target.ivLink = null;
    target.tvCount = null;
  }
}

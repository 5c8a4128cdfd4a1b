/*
 * Looks up PrivateLetterActivity's back button, the tv_other text, the message RecyclerView, the
 * input EditText and the send text by id, and assigns them to its fields; unbind sets all five
 * back to null. Each lookup is required, so the layout must contain every id with the matching
 * view type, or binding fails with the field name in the message.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class PrivateLetterActivity_ViewBinding implements Unbinder {
  private PrivateLetterActivity target;

  public PrivateLetterActivity_ViewBinding(PrivateLetterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateLetterActivity_ViewBinding(PrivateLetterActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.rcMsg = Utils.findRequiredViewAsType(source, R.id.rc_msg, "field 'rcMsg'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateLetterActivity target = this.target;
    // Unbinding is one-shot: the target is nulled first, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvOther = null;
    target.rcMsg = null;
    target.etMsg = null;
    target.tvSend = null;
  }
}

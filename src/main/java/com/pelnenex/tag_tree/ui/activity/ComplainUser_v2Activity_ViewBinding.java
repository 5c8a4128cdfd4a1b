/*
 * Looks up each view the activity declares with @BindView and assigns it to the matching field;
 * unbind later clears those fields again. The single-argument constructor searches the activity
 * window's decor view, which covers the whole content hierarchy.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class ComplainUser_v2Activity_ViewBinding implements Unbinder {
  private ComplainUser_v2Activity target;

  public ComplainUser_v2Activity_ViewBinding(ComplainUser_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainUser_v2Activity_ViewBinding(ComplainUser_v2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the field name in the message identifies which binding failed.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", RecyclerView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainUser_v2Activity target = this.target;
    // Unbinding is allowed only once: the target reference is cleared first, so a second call
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.tvType = null;
    target.etContent = null;
    target.rcImg = null;
    target.llType = null;
    target.tvCount = null;
  }
}

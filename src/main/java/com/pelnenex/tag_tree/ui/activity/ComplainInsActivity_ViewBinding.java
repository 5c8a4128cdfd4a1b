/*
 * Looks up seven views of a ComplainInsActivity by resource id, stores them in the activity's
 * fields, and clears them on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument form searches any given root. Each binding instance holds one
 * target and allows one unbind.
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

public class ComplainInsActivity_ViewBinding implements Unbinder {
  private ComplainInsActivity target;

  public ComplainInsActivity_ViewBinding(ComplainInsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainInsActivity_ViewBinding(ComplainInsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not found under source or the
    // view is not of the stated class.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplainInsActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvUpdate = null;
    target.tvType = null;
    target.llType = null;
    target.etContent = null;
    target.tvCount = null;
    target.rcImg = null;
  }
}

/*
 * Connects the back frame and six labels of a ComplainTypeActivity to its fields by looking up ids
 * under a root view, and undoes this in unbind. Without an explicit root, the activity window's
 * decor view is searched.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class ComplainTypeActivity_ViewBinding implements Unbinder {
  private ComplainTypeActivity target;

  public ComplainTypeActivity_ViewBinding(ComplainTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainTypeActivity_ViewBinding(ComplainTypeActivity target, View source) {
    this.target = target;

    // A lookup that finds no view for the id, or a view of another class, fails and names the
    // field in its message.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainTypeActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
  }
}

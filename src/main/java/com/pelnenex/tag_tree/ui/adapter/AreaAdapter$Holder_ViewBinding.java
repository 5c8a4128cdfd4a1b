/*
 * Binds the Holder's name field to the TextView with id name inside the row view and sets it back
 * to null on unbind. The lookup fails if that id is missing or is not a TextView. unbind can run
 * only once; a second call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class AreaAdapter$Holder_ViewBinding implements Unbinder {
  private AreaAdapter.Holder target;

  @UiThread
  public AreaAdapter$Holder_ViewBinding(AreaAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

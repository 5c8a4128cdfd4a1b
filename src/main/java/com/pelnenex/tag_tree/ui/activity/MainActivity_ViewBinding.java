/*
 * Butter Knife binding for MainActivity: it finds the navigation bar and the fragment container
 * under the decor view and writes them into the activity. unbind clears both fields and may run
 * only once.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.MainNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or has a different view type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", MainNavigationBar.class);
    target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.flFragmentContainer, "field 'flFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.flFragmentContainer = null;
  }
}

/*
 * Binds TagTreeActivity's views by looking each id up in a root view and assigning the result to
 * the matching @BindView field. It also attaches a debouncing click handler that forwards ivBack
 * clicks to onClick, and unbind undoes all of this. The one-argument constructor uses the window's
 * decor view as the root. If a required view is missing or of the wrong type, the lookup fails
 * with the quoted field or method name.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.tagtree;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class TagTreeActivity_ViewBinding implements Unbinder {
  private TagTreeActivity target;

  /**
   * Holds the ivBack view so unbind can remove its listener later.
   */
  private View view7f09020a;

  public TagTreeActivity_ViewBinding(TagTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagTreeActivity_ViewBinding(final TagTreeActivity target, View source) {
    this.target = target;

    View view;
    target.rc1 = Utils.findRequiredViewAsType(source, R.id.rc1, "field 'rc1'", RecyclerView.class);
    target.rc2 = Utils.findRequiredViewAsType(source, R.id.rc2, "field 'rc2'", RecyclerView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f09020a = view;
    // The debouncing listener drops repeated taps that come in quick succession, then calls the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TagTreeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc1 = null;
    target.rc2 = null;
    target.tagImg = null;
    target.rlFresh = null;
    target.tvText = null;
    target.llSearch = null;
    target.flBack = null;

    // Removing the listener drops the anonymous handler, which holds a reference to the activity.
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}

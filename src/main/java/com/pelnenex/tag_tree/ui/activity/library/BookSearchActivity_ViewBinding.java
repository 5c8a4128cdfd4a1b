/*
 * Connects BookSearchActivity's @BindView fields to views in its layout. The constructor looks up
 * each id under the source view, which by default is the window's decor view, and casts it to the
 * field's type. unbind later sets those same fields back to null.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class BookSearchActivity_ViewBinding implements Unbinder {
  private BookSearchActivity target;

  public BookSearchActivity_ViewBinding(BookSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookSearchActivity_ViewBinding(BookSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type; the quoted
    // field name is included in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", ClearEditText.class);
    target.ivHidingSettings = Utils.findRequiredViewAsType(source, R.id.ivHidingSettings, "field 'ivHidingSettings'", ImageView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", GridRecyclerView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    BookSearchActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvText = null;
    target.ivHidingSettings = null;
    target.rcData = null;
    target.rlFresh = null;
  }
}

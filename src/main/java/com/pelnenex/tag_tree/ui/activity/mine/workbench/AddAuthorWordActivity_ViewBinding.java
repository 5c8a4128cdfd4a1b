/*
 * Binds the author-word screen's views to an AddAuthorWordActivity and routes taps on the bold and
 * link icons to its onClick. The two icon views are also kept in fields of their own, so unbind
 * can detach their listeners as well as null the activity's fields.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import jp.wasabeef.richeditor.RichEditor;

public class AddAuthorWordActivity_ViewBinding implements Unbinder {
  private AddAuthorWordActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View ivBoldClickView;

  private View ivLinkClickView;

  public AddAuthorWordActivity_ViewBinding(AddAuthorWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAuthorWordActivity_ViewBinding(AddAuthorWordActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.flSave = Utils.findRequiredViewAsType(source, R.id.fl_save, "field 'flSave'", FrameLayout.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.tvAuthorCount = Utils.findRequiredViewAsType(source, R.id.tv_authorCount, "field 'tvAuthorCount'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onClick'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    ivBoldClickView = view;
    // DebouncingOnClickListener ignores any click that comes before the main thread re-enables it
    // after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_link, "field 'ivLink' and method 'onClick'");
    target.ivLink = Utils.castView(view, R.id.iv_link, "field 'ivLink'", ImageView.class);
    ivLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAuthorWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.flSave = null;
    target.richEditor = null;
    target.tvAuthorCount = null;
    target.ivBold = null;
    target.ivLink = null;

    // The listeners are removed so the views no longer hold a callback pointing at the released
    // activity.
    ivBoldClickView.setOnClickListener(null);
    ivBoldClickView = null;
    ivLinkClickView.setOnClickListener(null);
    ivLinkClickView = null;
  }
}

/*
 * Connects HomeNoticeActivity's annotated view fields and its onClick handler to views found under
 * a root. The one-argument constructor uses the window's decor view. Each lookup throws, naming
 * the field, if the id is missing or the view has the wrong type. The bold and link views get
 * debouncing listeners that forward to target.onClick, and unbind reverses all of this exactly
 * once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;

import jp.wasabeef.richeditor.RichEditor;

public class HomeNoticeActivity_ViewBinding implements Unbinder {
  private HomeNoticeActivity target;

  /**
   * The bold and link views are kept so unbind can remove the listeners from the same views.
   */
  private View ivBoldView;
  private View ivLinkView;

  public HomeNoticeActivity_ViewBinding(HomeNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeNoticeActivity_ViewBinding(final HomeNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swTop = Utils.findRequiredViewAsType(source, R.id.sw_top, "field 'swTop'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onClick'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    ivBoldView = view;
    // Debouncing blocks a quick second tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_link, "field 'ivLink' and method 'onClick'");
    target.ivLink = Utils.castView(view, R.id.iv_link, "field 'ivLink'", ImageView.class);
    ivLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNoticeActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvSave = null;
    target.richEditor = null;
    target.tvCount = null;
    target.swTop = null;
    target.ivBold = null;
    target.ivLink = null;

    // The listeners are removed so these views stop calling into the activity after unbinding.
    ivBoldView.setOnClickListener(null);
    ivBoldView = null;
    ivLinkView.setOnClickListener(null);
    ivLinkView = null;
  }
}

/*
 * Binder that fills the navigation bar's annotated view fields by id from a source view and clears
 * them again on unbind. The constructor looks up sixteen views and checks that each one exists and
 * has the expected type; ll_mask1 is not among them. unbind may run once: it drops the target and
 * then nulls each bound field, after which the bar's tab setters, which read those fields, would
 * throw a NullPointerException.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class MainNavigationBar_ViewBinding implements Unbinder {
  private MainNavigationBar target;

  /**
   * Uses the bar itself as the view to search, which fits a layout inflated into the bar.
   */
  public MainNavigationBar_ViewBinding(MainNavigationBar target) {
    this(target, target);
  }

  public MainNavigationBar_ViewBinding(MainNavigationBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the description string names the field in that message.
    target.llRiBao = Utils.findRequiredViewAsType(source, R.id.llRiBao, "field 'llRiBao'", LinearLayout.class);
    target.llYuanChuang = Utils.findRequiredViewAsType(source, R.id.llYuanChuang, "field 'llYuanChuang'", LinearLayout.class);
    target.llTongRen = Utils.findRequiredViewAsType(source, R.id.llTongRen, "field 'llTongRen'", LinearLayout.class);
    target.llLibrary = Utils.findRequiredViewAsType(source, R.id.llLibrary, "field 'llLibrary'", LinearLayout.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.llMine, "field 'llMine'", LinearLayout.class);
    target.rbRiBao = Utils.findRequiredViewAsType(source, R.id.rbRiBao, "field 'rbRiBao'", RadioButton.class);
    target.rbYuanChuang = Utils.findRequiredViewAsType(source, R.id.rbYuanChuang, "field 'rbYuanChuang'", RadioButton.class);
    target.rbTongRen = Utils.findRequiredViewAsType(source, R.id.rbTongRen, "field 'rbTongRen'", RadioButton.class);
    target.rbLibrary = Utils.findRequiredViewAsType(source, R.id.rbLibrary, "field 'rbLibrary'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'rbMine'", RadioButton.class);
    target.ctvRiBao = Utils.findRequiredViewAsType(source, R.id.ctvRiBao, "field 'ctvRiBao'", CheckedTextView.class);
    target.ctvYuanChuang = Utils.findRequiredViewAsType(source, R.id.ctvYuanChuang, "field 'ctvYuanChuang'", CheckedTextView.class);
    target.ctvTongRen = Utils.findRequiredViewAsType(source, R.id.ctvTongRen, "field 'ctvTongRen'", CheckedTextView.class);
    target.ctvLibrary = Utils.findRequiredViewAsType(source, R.id.ctvLibrary, "field 'ctvLibrary'", CheckedTextView.class);
    target.ctvMine = Utils.findRequiredViewAsType(source, R.id.ctvMine, "field 'ctvMine'", CheckedTextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
  }

  @Override
  public void unbind() {
    MainNavigationBar target = this.target;
    // A second unbind throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRiBao = null;
    target.llYuanChuang = null;
    target.llTongRen = null;
    target.llLibrary = null;
    target.llMine = null;
    target.rbRiBao = null;
    target.rbYuanChuang = null;
    target.rbTongRen = null;
    target.rbLibrary = null;
    target.rbMine = null;
    target.ctvRiBao = null;
    target.ctvYuanChuang = null;
    target.ctvTongRen = null;
    target.ctvLibrary = null;
    target.ctvMine = null;
    target.tvRed = null;
  }
}

/*
 * Connects each @BindView field of InsPostSearchActivity to its view. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. A lookup
 * whose id is missing or has the wrong type throws an exception naming the field. unbind nulls
 * every field and the stored target. etContent is not handled here, because the activity takes it
 * from back.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsEditorSearchBar;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;

import me.jingbin.library.ByRecyclerView;

public class InsPostSearchActivity_ViewBinding implements Unbinder {
  private InsPostSearchActivity target;

  public InsPostSearchActivity_ViewBinding(InsPostSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsPostSearchActivity_ViewBinding(InsPostSearchActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackHidingSettingsEditorSearchBar.class);
    // tlSearch is kept as a plain View, so no type check is made for it.
    target.tlSearch = Utils.findRequiredView(source, R.id.tl_search, "field 'tlSearch'");
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    target.flexHistory = Utils.findRequiredViewAsType(source, R.id.flex_history, "field 'flexHistory'", FlexBoxLayoutMaxLines.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", ByRecyclerView.class);
    target.clHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'clHistory'", ConstraintLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsPostSearchActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call finds null and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tlSearch = null;
    target.tvHistory = null;
    target.ivDelete = null;
    target.tvNoHistory = null;
    target.flexHistory = null;
    target.xrv = null;
    target.clHistory = null;
    target.llNoData = null;
  }
}

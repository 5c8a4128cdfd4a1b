/*
 * Fills the name text, underline view and ConstraintLayout fields of an
 * OriginalTagTreeLeftAdapter.Holder from its row view, and nulls them on unbind. view_line is
 * looked up without a class check because its field is a plain View. A second unbind throws,
 * because the first one clears the holder reference before nulling the fields.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class OriginalTagTreeLeftAdapter$Holder_ViewBinding implements Unbinder {
  private OriginalTagTreeLeftAdapter.Holder target;

  public OriginalTagTreeLeftAdapter$Holder_ViewBinding(OriginalTagTreeLeftAdapter.Holder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.clArticle = Utils.findRequiredViewAsType(source, R.id.cl_article, "field 'clArticle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OriginalTagTreeLeftAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.viewLine = null;
    target.clArticle = null;
  }
}

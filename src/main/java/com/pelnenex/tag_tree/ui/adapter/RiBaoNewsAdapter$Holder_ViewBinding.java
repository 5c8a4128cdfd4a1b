/*
 * Connects the title, summary, image and divider fields of the news adapter's Holder to the views
 * of one inflated item, and nulls them again on unbind. The first three fields are cast to their
 * view types, while the divider is fetched as a plain View. A missing id throws while the holder
 * is being built. Calling unbind a second time throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class RiBaoNewsAdapter$Holder_ViewBinding implements Unbinder {
  private RiBaoNewsAdapter.Holder target;

  public RiBaoNewsAdapter$Holder_ViewBinding(RiBaoNewsAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // No cast is applied, so any kind of view may sit under this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    RiBaoNewsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSummary = null;
    target.iv = null;
    target.view = null;
  }
}

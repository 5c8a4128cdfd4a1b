/*
 * Looks up the five views of a HomeLogWork_v2Adapter grid item by id, stores them in the holder's
 * fields, and nulls them on unbind. Each lookup fails when the id is missing from the inflated
 * layout or the view there has another type, so the layout and the field types must agree.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

public class HomeLogWork_v2Adapter$Holder_ViewBinding implements Unbinder {
  private HomeLogWork_v2Adapter.Holder target;

  public HomeLogWork_v2Adapter$Holder_ViewBinding(HomeLogWork_v2Adapter.Holder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", OvalImage_v2View.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexBoxLayoutMaxLines.class);
  }

  @Override
  public void unbind() {
    HomeLogWork_v2Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above rather than null the fields a
    // second time.
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.summary = null;
    target.llArticle = null;
    target.flexLayout = null;
  }
}

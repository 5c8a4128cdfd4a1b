/*
 * Wires the three views of a tag-tree row holder to its fields by id and clears them again on
 * unbind; the holder's constructor triggers this through ButterKnife.bind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;

public class TagTreeConten_v2tAdapter$Holder_ViewBinding implements Unbinder {
  private TagTreeConten_v2tAdapter.Holder target;

  public TagTreeConten_v2tAdapter$Holder_ViewBinding(TagTreeConten_v2tAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // and the message names the field.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexBoxLayoutMaxLines.class);
  }

  @Override
  public void unbind() {
    TagTreeConten_v2tAdapter.Holder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName1 = null;
    target.llName = null;
    target.rcTag = null;
  }
}

/*
 * Wires the adapter's row Holder to its inflated row view: the constructor looks up three ids and
 * casts each one into a Holder field, and unbind sets those fields back to null and then refuses
 * any second call.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;

public class TagTreeConten_v3tAdapter$Holder_ViewBinding implements Unbinder {
  private TagTreeConten_v3tAdapter.Holder target;

  public TagTreeConten_v3tAdapter$Holder_ViewBinding(TagTreeConten_v3tAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view has a
    // different type; the quoted field name goes into that exception's message.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", FlexBoxLayoutMaxLines.class);
  }

  @Override
  public void unbind() {
    TagTreeConten_v3tAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName1 = null;
    target.llName = null;
    target.rcTag = null;
  }
}

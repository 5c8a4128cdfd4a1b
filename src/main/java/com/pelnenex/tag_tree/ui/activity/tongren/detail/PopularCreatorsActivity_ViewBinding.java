/*
 * Binds PopularCreatorsActivity's three view fields: the constructor looks each id up under the
 * given root, by default the window's decor view, and unbind sets the fields back to null.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class PopularCreatorsActivity_ViewBinding implements Unbinder {
  private PopularCreatorsActivity target;

  public PopularCreatorsActivity_ViewBinding(PopularCreatorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopularCreatorsActivity_ViewBinding(PopularCreatorsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view has a different type, so a layout lacking these ids fails here.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
    target.lrvCreator = Utils.findRequiredViewAsType(source, R.id.lrvCreator, "field 'lrvCreator'", LinearRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    PopularCreatorsActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.lrvCreator = null;
    target.refreshLayout = null;
  }
}

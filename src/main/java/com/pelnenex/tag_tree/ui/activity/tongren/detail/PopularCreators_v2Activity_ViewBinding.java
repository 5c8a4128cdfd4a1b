/*
 * Binds PopularCreators_v2Activity's three view fields: the constructor looks each id up under the
 * given root, by default the window's decor view, and unbind sets the fields back to null.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.ByRecyclerView;

public class PopularCreators_v2Activity_ViewBinding implements Unbinder {
  private PopularCreators_v2Activity target;

  public PopularCreators_v2Activity_ViewBinding(PopularCreators_v2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopularCreators_v2Activity_ViewBinding(PopularCreators_v2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view has a different type, so a layout lacking these ids fails here.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
    target.lrvCreator = Utils.findRequiredViewAsType(source, R.id.lrvCreator, "field 'lrvCreator'", ByRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PopularCreators_v2Activity target = this.target;
    // A second unbind call throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.lrvCreator = null;
    target.refreshLayout = null;
  }
}

/*
 * Binds the seven views of the label layout to LabelFragment's fields when constructed and clears
 * them in unbind. The constructor looks each view up by id in source and casts it to the field's
 * type; findRequiredViewAsType throws, naming the field, if a view is absent.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;

public class LabelFragment_ViewBinding implements Unbinder {
  private LabelFragment target;

  public LabelFragment_ViewBinding(LabelFragment target, View source) {
    this.target = target;

    target.rcOriginal = Utils.findRequiredViewAsType(source, R.id.rc_original, "field 'rcOriginal'", LinearRecyclerView.class);
    target.flMore1 = Utils.findRequiredViewAsType(source, R.id.fl_more1, "field 'flMore1'", FrameLayout.class);
    target.rcSlash = Utils.findRequiredViewAsType(source, R.id.rc_slash, "field 'rcSlash'", LinearRecyclerView.class);
    target.flMore2 = Utils.findRequiredViewAsType(source, R.id.fl_more2, "field 'flMore2'", FrameLayout.class);
    target.flLess1 = Utils.findRequiredViewAsType(source, R.id.fl_less1, "field 'flLess1'", FrameLayout.class);
    target.flLess2 = Utils.findRequiredViewAsType(source, R.id.fl_less2, "field 'flLess2'", FrameLayout.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RefreshLoadMoreLayout.class);
  }

  /**
   * Clears the stored target before nulling the views, so a second call finds it null and throws
   * instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    LabelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOriginal = null;
    target.flMore1 = null;
    target.rcSlash = null;
    target.flMore2 = null;
    target.flLess1 = null;
    target.flLess2 = null;
    target.rlFresh = null;
  }
}

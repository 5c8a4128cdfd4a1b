/*
 * Fills GrantOtherActivity's four view fields with views looked up by id in a source view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * source, so it only works once the activity's content view has been set.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

/**
 * ButterKnife binding (in the form of the generated ones).
 */
public class GrantOtherActivity_ViewBinding implements Unbinder {
  private GrantOtherActivity target;

  public GrantOtherActivity_ViewBinding(GrantOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrantOtherActivity_ViewBinding(GrantOtherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must declare all four ids with these widget classes.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.etUid = Utils.findRequiredViewAsType(source, R.id.et_uid, "field 'etUid'", EditText.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", GridRecyclerView.class);
    target.tvGrant = Utils.findRequiredViewAsType(source, R.id.tv_grant, "field 'tvGrant'", TextView.class);
  }

  @Override
  public void unbind() {
    GrantOtherActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail fast with IllegalStateException
    // instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etUid = null;
    target.rc = null;
    target.tvGrant = null;
  }
}

/*
 * Binds TongRen_v3Fragment's search bar, search container, history row and pager by id, casting
 * each to its field's type and failing with the quoted field name if one is missing. unbind nulls
 * those fields and the stored fragment, and a second call throws IllegalStateException.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;

public class TongRen_v3Fragment_ViewBinding implements Unbinder {
  private TongRen_v3Fragment target;

  @UiThread
  public TongRen_v3Fragment_ViewBinding(TongRen_v3Fragment target, View source) {
    this.target = target;

    // No click listeners are attached here; the fragment sets its own on rlParent and on the
    // history chips.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rcCommonTongren = Utils.findRequiredViewAsType(source, R.id.rc_common_tongren, "field 'rcCommonTongren'", FlexBoxLayoutMaxLines.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongRen_v3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.llSearch = null;
    target.rlParent = null;
    target.rcCommonTongren = null;
    target.viewpager = null;
  }
}

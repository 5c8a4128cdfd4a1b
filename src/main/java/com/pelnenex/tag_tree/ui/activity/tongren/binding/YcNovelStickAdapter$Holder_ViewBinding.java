/*
 * Binds a YcNovelStickAdapter.Holder to its row view. The constructor stores the R.id.viewpager
 * view found under source in the holder's viewpager field as a ViewPager2, and unbind sets it back
 * to null.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class YcNovelStickAdapter$Holder_ViewBinding implements Unbinder {
  private YcNovelStickAdapter.Holder target;

  @UiThread
  public YcNovelStickAdapter$Holder_ViewBinding(YcNovelStickAdapter.Holder target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YcNovelStickAdapter.Holder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}

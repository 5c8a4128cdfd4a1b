/*
 * Assigns YuanChuangFragment's tab layout and ViewPager2 fields from the inflated view and sets
 * them to null on unbind; unbind works once and then throws IllegalStateException, because target
 * has been cleared.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DrawingNovelTutorialTabLayout;

public class YuanChuangFragment_ViewBinding implements Unbinder {
  private YuanChuangFragment target;

  @UiThread
  public YuanChuangFragment_ViewBinding(YuanChuangFragment target, View source) {
    this.target = target;

    // The lookup throws if either id is missing or its view is not the expected class, so binding
    // fails at once instead of leaving a field null.
    target.drawingNovelTutorialsTabLayout = Utils.findRequiredViewAsType(source, R.id.drawingNovelTutorialsTabLayout, "field 'drawingNovelTutorialsTabLayout'", DrawingNovelTutorialTabLayout.class);
    target.vp2DrawingNovelTutorial = Utils.findRequiredViewAsType(source, R.id.vp2DrawingNovelTutorial, "field 'vp2DrawingNovelTutorial'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    YuanChuangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawingNovelTutorialsTabLayout = null;
    target.vp2DrawingNovelTutorial = null;
  }
}

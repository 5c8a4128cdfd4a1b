/*
 * Connects the fragment's thirteen view fields to views looked up by id under a root view, and
 * clears them again on unbind.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;

import me.jingbin.sbanner.SBannerView;

public class NewDrawing_v3Fragment_ViewBinding implements Unbinder {
  private NewDrawing_v3Fragment target;

  /**
   * Needs the inflated layout root, and binds every field at once during construction.
   */
  public NewDrawing_v3Fragment_ViewBinding(NewDrawing_v3Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type. A layout that drops one of these ids therefore breaks binding instead of
    // leaving a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SBannerView.class);
    target.tvManhua = Utils.findRequiredViewAsType(source, R.id.tv_manhua, "field 'tvManhua'", TextView.class);
    target.llManhuaParent = Utils.findRequiredViewAsType(source, R.id.ll_manhua_parent, "field 'llManhuaParent'", LinearLayout.class);
    target.tvHuihua = Utils.findRequiredViewAsType(source, R.id.tv_huihua, "field 'tvHuihua'", TextView.class);
    target.llHuihuaParent = Utils.findRequiredViewAsType(source, R.id.ll_huihua_parent, "field 'llHuihuaParent'", LinearLayout.class);
    target.tvMoyu = Utils.findRequiredViewAsType(source, R.id.tv_moyu, "field 'tvMoyu'", TextView.class);
    target.llMoyuParent = Utils.findRequiredViewAsType(source, R.id.ll_moyu_parent, "field 'llMoyuParent'", LinearLayout.class);
    target.tvSheji = Utils.findRequiredViewAsType(source, R.id.tv_sheji, "field 'tvSheji'", TextView.class);
    target.llShejiParent = Utils.findRequiredViewAsType(source, R.id.ll_sheji_parent, "field 'llShejiParent'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", DrawCapAndCommentTabLayout.class);
    target.rcOriTag = Utils.findRequiredViewAsType(source, R.id.rc_ori_tag, "field 'rcOriTag'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewDrawing_v3Fragment target = this.target;
    // unbind works once: target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, and any code that uses them
    // after unbind sees null.
    target.banner = null;
    target.tvManhua = null;
    target.llManhuaParent = null;
    target.tvHuihua = null;
    target.llHuihuaParent = null;
    target.tvMoyu = null;
    target.llMoyuParent = null;
    target.tvSheji = null;
    target.llShejiParent = null;
    target.tabLayout = null;
    target.rcOriTag = null;
    target.viewpager = null;
    target.srl = null;
  }
}

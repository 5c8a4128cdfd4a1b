/*
 * ButterKnife binding for NewDrawing_v5Fragment. The constructor writes each of the fragment's
 * @BindView fields by looking up its id under the given root view, and unbind clears them again.
 * The two calls pair once per bind, since unbind works only while the binding still holds its
 * target.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;

import me.jingbin.sbanner.SBannerView;

public class NewDrawing_v5Fragment_ViewBinding implements Unbinder {
  private NewDrawing_v5Fragment target;

  public NewDrawing_v5Fragment_ViewBinding(NewDrawing_v5Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from source or the
    // view found has another type, and the message names the field from the third argument. A
    // layout change that drops or retypes one of these ids therefore fails here at bind time, not
    // later at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SBannerView.class);
    target.tvManhua = Utils.findRequiredViewAsType(source, R.id.tv_manhua, "field 'tvManhua'", TextView.class);
    target.llManhuaParent = Utils.findRequiredViewAsType(source, R.id.ll_manhua_parent, "field 'llManhuaParent'", LinearLayout.class);
    target.tvHuihua = Utils.findRequiredViewAsType(source, R.id.tv_huihua, "field 'tvHuihua'", TextView.class);
    target.llHuihuaParent = Utils.findRequiredViewAsType(source, R.id.ll_huihua_parent, "field 'llHuihuaParent'", LinearLayout.class);
    target.tvMoyu = Utils.findRequiredViewAsType(source, R.id.tv_moyu, "field 'tvMoyu'", TextView.class);
    target.llMoyuParent = Utils.findRequiredViewAsType(source, R.id.ll_moyu_parent, "field 'llMoyuParent'", LinearLayout.class);
    target.tvSheji = Utils.findRequiredViewAsType(source, R.id.tv_sheji, "field 'tvSheji'", TextView.class);
    target.llShejiParent = Utils.findRequiredViewAsType(source, R.id.ll_sheji_parent, "field 'llShejiParent'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", OvalImage_v2View.class);
    target.rlTagtree = Utils.findRequiredViewAsType(source, R.id.rl_tagtree, "field 'rlTagtree'", RelativeLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", OvalImage_v2View.class);
    target.tlSearch = Utils.findRequiredViewAsType(source, R.id.tl_search, "field 'tlSearch'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", DrawCapAndCommentTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewDrawing_v5Fragment target = this.target;
    // The target is read and cleared first, so a second call finds null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops every view reference so the view tree can be released. No fragment code that runs
    // after unbind may read these fields, because they are now null.
    target.banner = null;
    target.tvManhua = null;
    target.llManhuaParent = null;
    target.tvHuihua = null;
    target.llHuihuaParent = null;
    target.tvMoyu = null;
    target.llMoyuParent = null;
    target.tvSheji = null;
    target.llShejiParent = null;
    target.iv1 = null;
    target.rlTagtree = null;
    target.iv2 = null;
    target.tlSearch = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.srl = null;
  }
}

/*
 * Wires a TongRenFragment to its inflated layout. The constructor looks up each required view by
 * id in the source view, casts it to the field's declared type and stores it on the fragment. It
 * also attaches debounced click handlers to the two search containers, and these forward to the
 * fragment's onClick. The binder keeps its own references to those two clickable views so that
 * unbind can detach their listeners. unbind may be called only once, after the constructor, and it
 * nulls every bound field so the fragment no longer holds the views.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LookAroundStyleLibraryTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TongRenCreationFreeDerivationTabLayout;
import com.youth.banner.Banner;

public class TongRenFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TongRenFragment target;

  /**
   * Kept only so unbind can remove the click listener from this search container.
   */
  private View llSearchView;

  private View ivSearchView;

  @UiThread
  public TongRenFragment_ViewBinding(final TongRenFragment target, View source) {
    this.target = target;

    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.topTabLayout, "field 'topTabLayout'", TongRenCreationFreeDerivationTabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bnrTop, "field 'banner'", Banner.class);
    View view;
    // Looked up as a plain View first so the same instance can be given the listener and
    // remembered, then cast to LinearLayout for the fragment field; a missing id or wrong type
    // fails here with the quoted field description.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // Debounced so rapid repeated taps dispatch a single onClick to the fragment; both search
    // views share the fragment's onClick, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTagTree = Utils.findRequiredViewAsType(source, R.id.ivTagTree, "field 'ivTagTree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", LinearLayout.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tongRenTabLayout = Utils.findRequiredViewAsType(source, R.id.tongRenTabLayout, "field 'tongRenTabLayout'", LookAroundStyleLibraryTabLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    target.rlFresh = Utils.findRequiredViewAsType(source, R.id.rl_fresh, "field 'rlFresh'", RelativeLayout.class);
    target.vp2LookAroundAndStyleLibrary = Utils.findRequiredViewAsType(source, R.id.vp2LookAroundAndStyleLibrary, "field 'vp2LookAroundAndStyleLibrary'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongRenFragment target = this.target;
    // A second call throws rather than silently succeeding, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTabLayout = null;
    target.banner = null;
    target.llSearch = null;
    target.ivTagTree = null;
    target.ivSearch = null;
    target.tongRenTabLayout = null;
    target.ivRefresh = null;
    target.rlFresh = null;
    target.vp2LookAroundAndStyleLibrary = null;
    target.refreshLayout = null;
    target.switcher = null;

    // Removing the listeners drops the anonymous handlers' captured reference to the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}

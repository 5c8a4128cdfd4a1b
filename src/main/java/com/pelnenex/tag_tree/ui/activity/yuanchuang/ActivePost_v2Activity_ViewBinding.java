/*
 * Finds each view the activity annotates with @BindView and stores it in the matching field, then
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so it works only once the activity's content is in place; the two-argument one searches
 * any given view. Each lookup passes a field description that ButterKnife's Utils puts in its
 * error message when a required id is missing or has the wrong type.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.PostActive_v3TabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivePost_v2Activity_ViewBinding implements Unbinder {
    private ActivePost_v2Activity target;

    public ActivePost_v2Activity_ViewBinding(ActivePost_v2Activity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Remembers the target so unbind can clear it. A missing or mistyped view stops the binding
     * with an exception at the first failing field, and fields bound before it stay set.
     */
    public ActivePost_v2Activity_ViewBinding(ActivePost_v2Activity target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.rlPreviewParent = Utils.findRequiredViewAsType(source, R.id.rl_preview_parent, "field 'rlPreviewParent'", RelativeLayout.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.rcTop = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rcTop'", LinearRecyclerView.class);
        target.llHotParent = Utils.findRequiredViewAsType(source, R.id.ll_hot_parent, "field 'llHotParent'", LinearLayout.class);
        target.layHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'layHeader'", RelativeLayout.class);
        // system_bar_view is stored as a plain View, so no type check or cast is needed.
        target.systemBarView = Utils.findRequiredView(source, R.id.system_bar_view, "field 'systemBarView'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
        target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PostActive_v3TabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
        target.floatBtn = Utils.findRequiredViewAsType(source, R.id.floatBtn, "field 'floatBtn'", FloatingActionButton.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", RefreshLoadMoreLayout.class);
    }

    /**
     * Works once: target is nulled before the fields, so a second call finds null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ActivePost_v2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null so the activity no longer holds its views.
        target.ivBg = null;
        target.rlPreviewParent = null;
        target.ivType = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.llTitle = null;
        target.rcTop = null;
        target.llHotParent = null;
        target.layHeader = null;
        target.systemBarView = null;
        target.ivBack = null;
        target.flBack = null;
        target.tvParentTitle = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.appbar = null;
        target.viewpager = null;
        target.floatBtn = null;
        target.srl = null;
    }
}

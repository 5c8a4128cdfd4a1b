/*
 * Uses ButterKnife's Unbinder contract: it fills in the holder's tab layout and ViewPager2 by id
 * when constructed and nulls both in unbind.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout;

public class StickAdapter$Holder_ViewBinding implements Unbinder {

    private StickAdapter.Holder target;

    public StickAdapter$Holder_ViewBinding(StickAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain both views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LeavingMessageComment_v2TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);

    }

    @Override
    public void unbind() {
        StickAdapter.Holder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;

    }
}

/*
 * Uses ButterKnife's Unbinder contract: it fills in the holder's ViewPager2 by id when constructed
 * and nulls it in unbind.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;

public class RiBaoStickAdapter$Holder_ViewBinding implements Unbinder {

    private RiBaoStickAdapter.Holder target;

    public RiBaoStickAdapter$Holder_ViewBinding(RiBaoStickAdapter.Holder target, View source) {
        this.target = target;

        // Throws if the source lacks this id or the view is not a ViewPager2.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        RiBaoStickAdapter.Holder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
    }
}

/*
 * Binds the four views of the work-bench layout into WorkBench_v2Activity's fields for
 * ButterKnife. The constructor looks up the back frame, the create-work row, the tab layout and
 * the pager by id under a root view, by default the window's decor view. Each lookup throws if the
 * id is missing or the view has the wrong class, with the field named in the message. unbind()
 * nulls these fields and the target, so the activity must not use them afterwards.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench_v2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.DarftPublishTabLayout_v2;

public class WorkBench_v2Activity_ViewBinding implements Unbinder {
    private WorkBench_v2Activity target;

    @UiThread
    public WorkBench_v2Activity_ViewBinding(WorkBench_v2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkBench_v2Activity_ViewBinding(WorkBench_v2Activity target, View source) {
        this.target = target;

        target.flBack =
                Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
        target.llCreateWork =
                Utils.findRequiredViewAsType(source, R.id.ll_create_work, "field 'llCreateWork'",
                        LinearLayout.class);
        target.tabLayout =
                Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
                        DarftPublishTabLayout_v2.class);
        target.vp2Workbench =
                Utils.findRequiredViewAsType(source, R.id.vp2_workbench, "field 'vp2Workbench'",
                        ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBench_v2Activity target = this.target;
        // A null target means unbind has already run. The target is cleared before the fields, so
        // a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flBack = null;
        target.llCreateWork = null;
        target.tabLayout = null;
        target.vp2Workbench = null;
    }
}

/*
 * AppBarLayout behaviour that cuts off a fling once the app bar is fully expanded or fully
 * collapsed. After the stock nested-scroll handling runs, each step of a non-touch (fling) pass
 * checks the bar's offset. It stops the target's fling stream when further movement in that
 * direction could not move the bar.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class CustomBehavior extends AppBarLayout.Behavior {
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Checked after super, so the offset already includes whatever this step moved the bar.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    /**
     * Offset 0 means fully expanded and -getTotalScrollRange() means fully collapsed. With a range
     * of 300 and an offset of -300, a dy of 40 (further down) stops the fling, while a dy of -40
     * at that offset passes through. Touch scrolls are never stopped here.
     */
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) { // 处理 fling 的时候
            final int currentOffset = getTopAndBottomOffset();
            if ((dy < 0 && currentOffset == 0) || (dy > 0 && currentOffset == -abl.getTotalScrollRange()
            )) {
                ViewCompat.stopNestedScroll(target, ViewCompat
                        .TYPE_NON_TOUCH); // 到达顶部/底部 立即停止后续滑动
            }
        }
    }
}

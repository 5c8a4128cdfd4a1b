/*
 * A focusable popup that closes when touched outside it. The transparent background is set because
 * outside-touch dismissal depends on a background on older platform versions. Dismiss does nothing
 * once the owning Activity is finishing.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * 下拉列表用的 PopupWindow：可获取焦点，点外面关闭
 */
public class CustomPopwindow extends PopupWindow {

    private final Activity mActivity;

    public CustomPopwindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void dismiss() {
        // With a null activity, dismiss always goes ahead as normal.
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
        super.dismiss();
    }
}

/*
 * The same two-tab bar as BookFollowTabLayout, with checkBook and checkLook to select either tab
 * from code. The constructor adds and registers both labels, and onTabChecked compares the checked
 * button by identity with the two fields and calls the matching listener method. The default check
 * of the first tab happens during construction, while the listener is still null, so it is silent.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 书单页顶部的“关注 / 随便看看”两个 tab。点哪个选中哪个（同时只选中一个），变为选中时回调 OnTabCheckListener。默认选中第一个。
 * 选中与样式见 BaseRadioTabLayout。
 */
public class BookFollowTabLayout_v2 extends BaseRadioTabLayout {

    private final DefaultRadioButton drbBookFollow;
    private final DefaultRadioButton drbBookAround;

    private OnTabCheckListener onTabCheckListener;

    public BookFollowTabLayout_v2(Context context) {
        this(context, null);
    }

    public BookFollowTabLayout_v2(Context context, AttributeSet attrs) {
        super(context, attrs);
        drbBookFollow = addTab(context, "关注");
        drbBookAround = addTab(context, "随便看看");
        setTabs(drbBookFollow, drbBookAround);
    }

    @Override
    protected void onTabChecked(CompoundButton button) {
        if (onTabCheckListener == null) {
            return;
        }
        if (button == drbBookFollow) {
            onTabCheckListener.onBookFollowChecked();
        } else if (button == drbBookAround) {
            onTabCheckListener.onBookAroundChecked();
        }
    }

    /**
     * Both select methods go through check, which reports again even when the tab is already
     * checked, so callers may receive a repeated callback.
     */
    public void checkBook() {
        check(drbBookFollow);
    }

    public void checkLook() {
        check(drbBookAround);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onBookFollowChecked();

        void onBookAroundChecked();
    }
}

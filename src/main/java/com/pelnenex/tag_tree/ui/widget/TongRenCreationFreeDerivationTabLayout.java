/*
 * Two-tab radio bar on BaseRadioTabLayout. The creation tab and the free-derivation tab are added
 * and passed to setTabs in that order. onTabChecked maps the button the base class reports to the
 * matching listener method, and this bar offers no method to check a tab from code.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 同人页顶部的“同人创作 / 自由衍生”两个 tab。点哪个选中哪个（同时只选中一个），变为选中时回调 OnTabCheckListener。默认选中第一个。
 * 选中与样式见 BaseRadioTabLayout。
 */
public class TongRenCreationFreeDerivationTabLayout extends BaseRadioTabLayout {

    private final DefaultRadioButton drbTongRenCreation;
    private final DefaultRadioButton drbFreeDerivation;

    private OnTabCheckListener onTabCheckListener;

    public TongRenCreationFreeDerivationTabLayout(Context context) {
        this(context, null);
    }

    public TongRenCreationFreeDerivationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drbTongRenCreation = addTab(context, "同人创作");
        drbFreeDerivation = addTab(context, "自由衍生");
        setTabs(drbTongRenCreation, drbFreeDerivation);
    }

    @Override
    protected void onTabChecked(CompoundButton button) {
        if (onTabCheckListener == null) {
            return;
        }
        if (button == drbTongRenCreation) {
            onTabCheckListener.onTongRenCreationChecked();
        } else if (button == drbFreeDerivation) {
            onTabCheckListener.onFreeDerivationChecked();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onTongRenCreationChecked();

        void onFreeDerivationChecked();
    }
}

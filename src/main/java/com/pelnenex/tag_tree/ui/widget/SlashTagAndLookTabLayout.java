/*
 * Two-tab radio bar built on BaseRadioTabLayout. The constructor adds the tag tab and the look tab
 * and registers them with setTabs in that order. The base class then reports each newly checked
 * button through onTabChecked, and this class turns it into the matching listener method.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 同人页的“标签 / 随便看看”两个 tab。点哪个选中哪个（同时只选中一个），变为选中时回调 OnTabCheckListener。默认选中第一个。
 * 选中与样式见 BaseRadioTabLayout。
 */
public class SlashTagAndLookTabLayout extends BaseRadioTabLayout {

    private final DefaultRadioButton drbTag;
    private final DefaultRadioButton drbLook;

    private OnTabCheckListener onTabCheckListener;

    public SlashTagAndLookTabLayout(Context context) {
        this(context, null);
    }

    public SlashTagAndLookTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drbTag = addTab(context, "标签");
        drbLook = addTab(context, "随便看看");
        setTabs(drbTag, drbLook);
    }

    @Override
    protected void onTabChecked(CompoundButton button) {
        if (onTabCheckListener == null) {
            return;
        }
        if (button == drbTag) {
            onTabCheckListener.onTagChecked();
        } else if (button == drbLook) {
            onTabCheckListener.onLookChecked();
        }
    }

    public void checkTag() {
        check(drbTag);
    }

    public void checkLook() {
        check(drbLook);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onTagChecked();

        void onLookChecked();
    }
}

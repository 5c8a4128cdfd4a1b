/*
 * A two-tab version of the radio tab layout. It creates the drawing and novel buttons, hands them
 * to the base class, and turns the base class's onTabChecked into the matching listener call by
 * comparing button identity. checkRiBaoDraw and checkRiBaoNovel select a tab from code through the
 * base class's check.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 日报页吸顶栏的“绘画 / 小说”两个 tab。点哪个选中哪个（同时只选中一个），变为选中时回调 OnTabCheckListener。默认选中第一个。
 * 选中与样式见 BaseRadioTabLayout。
 */
public class RiBaoDrawAndNovelTabLayout extends BaseRadioTabLayout {

    private final DefaultRadioButton drbRiBaoDraw;
    private final DefaultRadioButton drbRiBaoNovel;

    private OnTabCheckListener onTabCheckListener;

    public RiBaoDrawAndNovelTabLayout(Context context) {
        this(context, null);
    }

    public RiBaoDrawAndNovelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drbRiBaoDraw = addTab(context, "绘画");
        drbRiBaoNovel = addTab(context, "小说");
        setTabs(drbRiBaoDraw, drbRiBaoNovel);
    }

    @Override
    protected void onTabChecked(CompoundButton button) {
        // With no listener set, check changes are not reported and are not stored for later.
        if (onTabCheckListener == null) {
            return;
        }
        if (button == drbRiBaoDraw) {
            onTabCheckListener.onRiBaoDrawingChecked();
        } else if (button == drbRiBaoNovel) {
            onTabCheckListener.onRiBaoNovelChecked();
        }
    }

    public void checkRiBaoDraw() {
        check(drbRiBaoDraw);
    }

    public void checkRiBaoNovel() {
        check(drbRiBaoNovel);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onRiBaoDrawingChecked();

        void onRiBaoNovelChecked();
    }
}

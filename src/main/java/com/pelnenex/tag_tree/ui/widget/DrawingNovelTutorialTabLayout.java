/*
 * Creates three radio tabs in the order drawing, novel, tutorial and hands them to the base class.
 * The base class reports each newly checked button through onTabChecked, and this class maps that
 * button back to the matching listener method. Buttons are compared by identity, so only the
 * buttons created here are recognized.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 原创页顶部的“绘画 / 小说 / 教程”三个 tab。点哪个选中哪个（同时只选中一个），变为选中时回调 OnTabCheckListener。默认选中第一个。
 * 选中与样式见 BaseRadioTabLayout。
 */
public class DrawingNovelTutorialTabLayout extends BaseRadioTabLayout {

    private final DefaultRadioButton drbDrawing;
    private final DefaultRadioButton drbNovel;
    private final DefaultRadioButton drbTutorial;

    private OnTabCheckListener onTabCheckListener;

    public DrawingNovelTutorialTabLayout(Context context) {
        this(context, null);
    }

    public DrawingNovelTutorialTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drbDrawing = addTab(context, "绘画");
        drbNovel = addTab(context, "小说");
        drbTutorial = addTab(context, "教程");
        // setTabs has to come after all three addTab calls, because it takes the finished buttons.
        setTabs(drbDrawing, drbNovel, drbTutorial);
    }

    @Override
    protected void onTabChecked(CompoundButton button) {
        // With no listener set, check changes are dropped, not queued, so a listener added later
        // only hears later checks.
        if (onTabCheckListener == null) {
            return;
        }
        if (button == drbDrawing) {
            onTabCheckListener.onDrawingChecked();
        } else if (button == drbNovel) {
            onTabCheckListener.onNovelChecked();
        } else if (button == drbTutorial) {
            onTabCheckListener.onTutorialChecked();
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onDrawingChecked();

        void onNovelChecked();

        void onTutorialChecked();
    }
}

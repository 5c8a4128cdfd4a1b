/*
 * Horizontal row of text tabs. A subclass constructor calls addTab for each label and then calls
 * setTabs once with the same buttons. setTabs gives all buttons one shared click listener and one
 * shared checked listener. A click goes through check, which unchecks every tab and then checks
 * the clicked one, and each change to checked calls onTabChecked. setChecked changes the text
 * style together with the checked state.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * 顶部文字 tab 的公共部分：子类在构造里依次 addTab，再 setTabs。点哪个选中哪个（同时只选中一个），
 * 选中的文字 18sp 加粗深色，其余 16sp 灰色；变为选中时回调 onTabChecked。默认选中第一个。
 */
public abstract class BaseRadioTabLayout extends LinearLayout {

    private DefaultRadioButton[] tabs;

    public BaseRadioTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 接管各 tab 的点击与选中回调，并选中第一个
     */
    protected void setTabs(DefaultRadioButton... tabs) {
        // check loops over this array, so setTabs must run before any call to check.
        this.tabs = tabs;
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                check((DefaultRadioButton) view);
            }
        };
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only a change to checked is reported; unchecking the other tabs stays
                    // silent.
                    onTabChecked(buttonView);
                }
            }
        };
        for (DefaultRadioButton tab : tabs) {
            // DefaultRadioButton 自身不可点，由这里接管点击
            tab.setClickable(true);
            tab.setOnClickListener(onClickListener);
            tab.setOnCheckedChangeListener(checkedChangeListener);
        }
        // At least one tab is required, since tabs[0] is read. The listeners are already attached
        // here, so onTabChecked runs during the subclass constructor, before the subclass can
        // store a listener of its own.
        setChecked(tabs[0], true);
    }

    /**
     * 某个 tab 变为选中时调用（监听为空时由子类跳过）
     */
    protected abstract void onTabChecked(CompoundButton button);

    protected DefaultRadioButton addTab(Context context, String text) {
        DefaultRadioButton button = new DefaultRadioButton(context, null);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 10dp is converted to pixels, for example 30px at density 3. The vertical padding is half
        // that value.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        button.setPadding(padding, padding / 2, padding, padding / 2);
        changeTextSizeAndStyle(button, false);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    protected void check(DefaultRadioButton target) {
        // 先全部取消再选中，重复点当前 tab 也会再回调一次
        for (DefaultRadioButton tab : tabs) {
            setChecked(tab, false);
        }
        setChecked(target, true);
    }

    private void setChecked(DefaultRadioButton button, boolean checked) {
        button.setChecked(checked);
        changeTextSizeAndStyle(button, checked);
    }

    /**
     * 选中时文字大小 18sp 加粗
     * 正常状态 16sp
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton, boolean checked) {
        if (checked) {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}

/*
 * A two-tab switch (Newest, Hot) in which the DefaultRadioButtons are the tabs, styled by text
 * size and color. Here the click handler both restyles and reports: it clears both tabs, checks
 * the clicked one, and calls the matching OnTabCheckListener method directly. checkNewest and
 * checkHot only run the clear-then-check steps. getCheckedPosition reads the state back as 0 for
 * Newest and 1 otherwise.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;

public class NewestHotHistory_v3TabLayout extends LinearLayout {
    private final View inflate;
    private DefaultRadioButton drbNewest;
    private DefaultRadioButton drbHot;

    private OnTabCheckListener onTabCheckListener;

    public NewestHotHistory_v3TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.newest_hot_history_tab_layout_v3, this, true);
        drbNewest = inflate.findViewById(R.id.drbNewest);
        drbHot = inflate.findViewById(R.id.drbHot);

        setOnClickListener();
        setOnCheckedChangeListener();
    }

    private void setOnClickListener() {
        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click first resets both tabs to the unchecked size and color, then checks
                // and reports the clicked tab. A click on the current tab is reported again, and a
                // null listener skips the report.
                uncheckAll();
                switch (view.getId()) {
                    case R.id.drbNewest:
                        setNewestChecked(true);
                        if (onTabCheckListener != null)
                            onTabCheckListener.onNewestChecked();
                        break;
                    case R.id.drbHot:
                        setHotChecked(true);
                        if (onTabCheckListener != null)
                            onTabCheckListener.onHotChecked();
                        break;
                }
            }
        };
        drbNewest.setOnClickListener(onClickListener);
        drbHot.setOnClickListener(onClickListener);
    }

    private void setOnCheckedChangeListener() {
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
            if (isChecked && onTabCheckListener != null) {
                switch (buttonView.getId()) {
                    case R.id.drbNewest:
                        if (onTabCheckListener != null)
                            onTabCheckListener.onNewestChecked();
                        break;
                    case R.id.drbHot:
                        if (onTabCheckListener != null)
                            onTabCheckListener.onHotChecked();
                        break;
                }
            }
        };
    }

    /**
     * Every click and both public check methods call this, so both tabs return to the unchecked
     * size and color before one is set.
     */
    private void uncheckAll() {
        setNewestChecked(false);
        setHotChecked(false);
    }

    /**
     * Sets the button state and its size and color together for the Newest tab.
     */
    private void setNewestChecked(boolean checked) {
        drbNewest.setChecked(checked);
        changeTextSizeAndStyle(drbNewest, checked);
    }

    private void setHotChecked(boolean checked) {
        drbHot.setChecked(checked);
        changeTextSizeAndStyle(drbHot, checked);
    }

    /**
     * 选中时文字大小 20sp
     * 正常状态 18sp
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton, boolean checked) {
        // Checked text is 20sp and unchecked text 18sp, each with its own fixed color. The weight
        // is not changed.
        if (checked) {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    public void checkNewest() { //不回调tab的点击事件
        uncheckAll();
        setNewestChecked(true);
    }

    /**
     * Works like checkNewest but for Hot: both tabs are reset, then Hot is checked with the 20sp
     * style.
     */
    public void checkHot() {
        uncheckAll();
        setHotChecked(true);
    }

    /**
     * Returns 0 only while Newest is checked. Otherwise it returns 1, including when neither tab
     * is checked.
     */
    public int getCheckedPosition() {
        if (drbNewest.isChecked()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onNewestChecked();

        void onHotChecked();
    }
}

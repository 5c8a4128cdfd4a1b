/*
 * A two-tab switch (Newest, Hot) in which the DefaultRadioButtons themselves are the tabs, styled
 * by text size and color. A click clears the other tab and checks the clicked one. The
 * OnTabCheckListener is called from the checked-change listener, which responds only when a button
 * turns checked. checkNewest and checkHot select a tab from code through uncheckAll, and
 * getCheckedPosition reads the state back as 0 or 1.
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

public class NewestHotHistory_v2TabLayout extends LinearLayout {
    private final View inflate;
    private DefaultRadioButton drbNewest;
    private DefaultRadioButton drbHot;

    private OnTabCheckListener onTabCheckListener;

    public NewestHotHistory_v2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.newest_hot_history_tab_layout_v2, this, true);
        drbNewest = inflate.findViewById(R.id.drbNewest);
        drbHot = inflate.findViewById(R.id.drbHot);

        setOnClickListener();
        setOnCheckedChangeListener();
    }

    private void setOnClickListener() {
        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other tab is cleared and the clicked one is checked, so only one stays
                // checked. The click has already checked the clicked tab, so the listener is
                // called once; a repeat click on the current tab calls no listener.
                switch (view.getId()) {
                    case R.id.drbNewest:
                        setHotChecked(false);
                        setNewestChecked(true);
                        break;
                    case R.id.drbHot:
                        setNewestChecked(false);
                        setHotChecked(true);
                        break;
                }
            }
        };
        drbNewest.setOnClickListener(onClickListener);
        drbHot.setOnClickListener(onClickListener);
    }

    private void setOnCheckedChangeListener() {
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
            // Only changes to checked reach the listener. The false changes made when a tab is
            // cleared are dropped here.
            if (isChecked && onTabCheckListener != null) {
                switch (buttonView.getId()) {
                    case R.id.drbNewest:
                        onTabCheckListener.onNewestChecked();
                        break;
                    case R.id.drbHot:
                        onTabCheckListener.onHotChecked();
                        break;
                }
            }
        };
        drbNewest.setOnCheckedChangeListener(checkedChangeListener);
        drbHot.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void uncheckAll() {
        setNewestChecked(false);
        setHotChecked(false);
    }

    /**
     * Sets the button state and its text style in one place, so the two stay in step for this tab.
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
        // Checked text is 20sp and unchecked text 18sp, each with its own fixed color. No typeface
        // is set, so the weight stays as the layout defines it.
        if (checked) {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    /**
     * Unlike a click, this clears both tabs first. Newest therefore goes false and then true even
     * if it was already checked, and the checked-change listener reports it again when a listener
     * is set.
     */
    public void checkNewest() {
        uncheckAll();
        setNewestChecked(true);
    }

    public void checkHot() {
        uncheckAll();
        setHotChecked(true);
    }

    /**
     * Any state other than Newest being checked returns 1. That includes neither tab checked, for
     * example before any click or call if the layout checks neither button.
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

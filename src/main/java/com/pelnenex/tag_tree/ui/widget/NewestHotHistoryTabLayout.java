/*
 * A three-tab bar (Newest, Hot, History) built from an inflated layout. Each tab is a LinearLayout
 * holding a DefaultRadioButton and a CheckedTextView used as its underline. Clicks land on the
 * LinearLayouts: the handler clears all three tabs and then checks the clicked one, updating the
 * button, the underline and the text style together. The OnTabCheckListener is not called by the
 * click handler but by the buttons' checked-change listener, which reacts only to a button turning
 * checked. checkNewest, checkHot and checkHistory follow the same clear-then-check path as a
 * click.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;

public class NewestHotHistoryTabLayout extends LinearLayout {
    private final View inflate;
    private LinearLayout llNewest;
    private LinearLayout llHot;
    private LinearLayout llHistory;
    private DefaultRadioButton drbNewest;
    private DefaultRadioButton drbHot;
    private DefaultRadioButton drbHistory;
    private CheckedTextView underlineNewest;
    private CheckedTextView underlineHot;
    private CheckedTextView underlineHistory;

    private OnTabCheckListener onTabCheckListener;

    public NewestHotHistoryTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.newest_hot_history_tab_layout, this, true);
        llNewest = inflate.findViewById(R.id.llNewest);
        llHot = inflate.findViewById(R.id.llHot);
        llHistory = inflate.findViewById(R.id.llHistory);
        drbNewest = inflate.findViewById(R.id.drbNewest);
        drbHot = inflate.findViewById(R.id.drbHot);
        drbHistory = inflate.findViewById(R.id.drbHistory);
        underlineNewest = inflate.findViewById(R.id.underlineNewest);
        underlineHot = inflate.findViewById(R.id.underlineHot);
        underlineHistory = inflate.findViewById(R.id.underlineHistory);


        // Both listeners are wired only after all nine views are looked up, because each handler
        // reads these fields.
        setOnClickListener();
        setOnCheckedChangeListener();
    }

    private void setOnClickListener() {
        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps one tab checked. It also sets the clicked button to false,
                // so the following setChecked(true) is a real state change for a
                // CompoundButton-style listener. Example: Hot is checked and Hot is clicked again;
                // Hot goes false and then true, so onHotChecked runs again.
                uncheckAll();
                switch (view.getId()) {
                    case R.id.llNewest:
                        setNewestChecked(true);
                        break;
                    case R.id.llHot:
                        setHotChecked(true);
                        break;
                    case R.id.llHistory:
                        setHistoryChecked(true);
                        break;
                }
            }
        };
        llNewest.setOnClickListener(onClickListener);
        llHot.setOnClickListener(onClickListener);
        llHistory.setOnClickListener(onClickListener);
    }

    private void setOnCheckedChangeListener() {
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
            // uncheckAll also triggers this listener with isChecked false for each tab it clears,
            // and this test drops those calls. If no listener is set, the handler does nothing.
            if (isChecked && onTabCheckListener != null) {
                switch (buttonView.getId()) {
                    case R.id.drbNewest:
                        onTabCheckListener.onNewestChecked();
                        break;
                    case R.id.drbHot:
                        onTabCheckListener.onHotChecked();
                        break;
                    case R.id.drbHistory:
                        onTabCheckListener.onHistoryChecked();
                        break;


                }
            }
        };
        drbNewest.setOnCheckedChangeListener(checkedChangeListener);
        drbHot.setOnCheckedChangeListener(checkedChangeListener);
        drbHistory.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void uncheckAll() {
        setNewestChecked(false);
        setHotChecked(false);
        setHistoryChecked(false);
    }

    /**
     * The button, underline and text style are set together so they never disagree for one tab.
     */
    private void setNewestChecked(boolean checked) {
        drbNewest.setChecked(checked);
        underlineNewest.setChecked(checked);
        changeTextSizeAndStyle(drbNewest, checked);
    }

    private void setHotChecked(boolean checked) {
        drbHot.setChecked(checked);
        underlineHot.setChecked(checked);
        changeTextSizeAndStyle(drbHot, checked);
    }

    private void setHistoryChecked(boolean checked) {
        drbHistory.setChecked(checked);
        underlineHistory.setChecked(checked);
        changeTextSizeAndStyle(drbHistory, checked);
    }

    /**
     * 选中时文字大小 16sp typeface设置为bold 正常状态 14sp typeface为normal
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton, boolean checked) {
        // The unit is given explicitly as sp. Typeface.defaultFromStyle returns the default
        // family, so any font family set on the button is replaced along with the weight.
        if (checked) {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Selects Newest from code by the same path as a click, so the checked-change listener still
     * reports it when a listener is set.
     */
    public void checkNewest() {
        uncheckAll();
        setNewestChecked(true);
    }

    public void checkHot() {
        uncheckAll();
        setHotChecked(true);
    }

    public void checkHistory() {
        uncheckAll();
        setHistoryChecked(true);
    }


    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onNewestChecked();

        void onHotChecked();

        void onHistoryChecked();
    }
}

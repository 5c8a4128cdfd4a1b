/*
 * A two-tab bar whose tabs are clickable containers, each holding a radio button, an indicator
 * image and a count badge. A click resets both tabs, marks the clicked one with the checked colour
 * and a visible indicator, and then notifies the optional listener. checkWork and checkLetter
 * apply the same visual state from code without notifying. The count setters drive each badge
 * separately from the selection.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class NessageAndLetter_v2TabLayout extends LinearLayout {

    private final View rootView;
    private LinearLayout llWork;
    private LinearLayout llLetter;
    private DefaultRadioButton rbWork;
    private DefaultRadioButton rbLetter;
    private ImageView ivWork;
    private ImageView ivLetter;

    private TextView tvWork;
    private TextView tvLetter;

    private OnTabCheckListener onTabCheckListener;

    public NessageAndLetter_v2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.message_letter_tab_layout_v2, this, true);
        llWork = rootView.findViewById(R.id.llWork);
        llLetter = rootView.findViewById(R.id.llLetter);
        rbWork = rootView.findViewById(R.id.rbWork);
        rbLetter = rootView.findViewById(R.id.rbLetter);
        ivWork = rootView.findViewById(R.id.ivWork);
        ivLetter = rootView.findViewById(R.id.ivLetter);
        tvWork = rootView.findViewById(R.id.tvWork);
        tvLetter = rootView.findViewById(R.id.tvLetter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        // One listener serves both containers and picks the tab by view id. A click on a tab that
        // is already selected still resets it, rechecks it and notifies again.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                uncheckAll();
                switch (v.getId()) {
                    case R.id.llWork:
                        setWorkChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onWorkChecked();
                        }
                        break;
                    case R.id.llLetter:
                        setLetterChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onLetterChecked();
                        }
                        break;

                }
            }
        };
        // Clicks are taken on the containers, so a tap anywhere in a tab, not only on its radio
        // button, selects it.
        llWork.setOnClickListener(onClickListener);
        llLetter.setOnClickListener(onClickListener);
    }

    private void uncheckAll() {
        setWorkChecked(false);
        setLetterChecked(false);
    }

    private void setWorkChecked(boolean isChecked) {
        rbWork.setChecked(isChecked);
        changeTextSizeAndStyle(rbWork, ivWork, isChecked);
    }

    private void setLetterChecked(boolean isChecked) {
        rbLetter.setChecked(isChecked);
        changeTextSizeAndStyle(rbLetter, ivLetter, isChecked);
    }


    /**
     * When checked, this shows the indicator image and sets the checked colour. Otherwise it hides
     * the indicator with GONE, so the indicator takes no space, and sets the unchecked colour.
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton,ImageView line, boolean isChecked) {
        if (isChecked) {
            line.setVisibility(VISIBLE);
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            line.setVisibility(GONE);
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
        }
    }


    /**
     * Updates only the visuals; the listener is not called, unlike a tap.
     */
    public void checkWork() {
        uncheckAll();
        setWorkChecked(true);
    }

    public void checkLetter() {
        uncheckAll();
        setLetterChecked(true);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * A count of 0 hides the badge; 1 to 99 show the number, e.g. 42 shows "42"; above 99 shows
     * "99+". Any other nonzero value, negatives included, is shown as its number.
     */
    public void setWorkCount(int workCount) {
        if (workCount != 0) {
            tvWork.setVisibility(VISIBLE);
            if (workCount > 99) {
                tvWork.setText("99+");
            } else {
                tvWork.setText("" + workCount);
            }
        } else {
            tvWork.setVisibility(GONE);
        }
    }

    /**
     * Same rules as setWorkCount, applied to the letter badge; e.g. 150 shows "99+" and 0 hides
     * it.
     */
    public void setLetterCount(int letterCount) {
        if (letterCount != 0) {
            tvLetter.setVisibility(VISIBLE);
            if (letterCount > 99) {
                tvLetter.setText("99+");
            } else {
                tvLetter.setText("" + letterCount);
            }
        } else {
            tvLetter.setVisibility(GONE);
        }
    }

    public interface OnTabCheckListener {
        void onWorkChecked();

        void onLetterChecked();
    }
}

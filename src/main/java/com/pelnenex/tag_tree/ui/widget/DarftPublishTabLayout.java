/*
 * Draft and publish tab pair built on two DefaultRadioButtons that act as a radio group. Taps on a
 * row and the public checkDarft or checkPublish both clear the two buttons and then check one,
 * restyling the text as they go. Notification comes from the buttons' checked-change listener
 * rather than the click handler. As a result, OnTabCheckListener fires for programmatic checks as
 * well as taps, and only when a button changes to checked.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class DarftPublishTabLayout extends LinearLayout {
    private final View inflate;
    private LinearLayout llDarft;
    private LinearLayout llPublish;
    private DefaultRadioButton drbDarft;
    private DefaultRadioButton drbPublish;

    private OnTabCheckListener onTabCheckListener;

    public DarftPublishTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.darft_publish_tab_layout, this, true);
        llDarft = inflate.findViewById(R.id.llDarft);
        llPublish = inflate.findViewById(R.id.llPublish);
        drbDarft = inflate.findViewById(R.id.drbDarft);
        drbPublish = inflate.findViewById(R.id.drbPublish);
        setOnClickListener();
        setOnCheckedChangeListener();
    }

    /**
     * Unchecking both buttons first means the tapped button always goes from false to true. A tap
     * on the already selected tab therefore still produces a checked-change event and a callback.
     */
    private void setOnClickListener() {
        View.OnClickListener clickListener = v -> {
            uncheckAll();
            switch (v.getId()) {
                case R.id.llDarft:
                    setDarftChecked(true);
                    break;
                case R.id.llPublish:
                    setPublishChecked(true);
                    break;
            }
        };
        llDarft.setOnClickListener(clickListener);
        llPublish.setOnClickListener(clickListener);
    }

    private void setOnCheckedChangeListener() {
        // Uncheck events raised by uncheckAll are skipped by the isChecked test. A listener set
        // after an earlier checkDarft or checkPublish call misses that call's callback.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
            if (isChecked && onTabCheckListener != null) {
                switch (buttonView.getId()) {
                    case R.id.drbDarft:
                        onTabCheckListener.onDarftChecked();
                        break;
                    case R.id.drbPublish:
                        onTabCheckListener.onPublishChecked();
                        break;
                }
            }
        };
        drbDarft.setOnCheckedChangeListener(checkedChangeListener);
        drbPublish.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void uncheckAll() {
        setDarftChecked(false);
        setPublishChecked(false);
    }

    private void setDarftChecked(boolean isChecked) {
        drbDarft.setChecked(isChecked);
        changeTextSizeAndStyle(drbDarft, isChecked);

    }

    private void setPublishChecked(boolean isChecked) {
        drbPublish.setChecked(isChecked);
        changeTextSizeAndStyle(drbPublish, isChecked);
    }

    /**
     * Only the colour and typeface weight change; the text size is left as the layout sets it.
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton, boolean isChecked) {
        if (isChecked) {
            radioButton.setTextColor(Color.parseColor("#ff272829"));
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            radioButton.setTextColor(Color.parseColor("#FFA6AAAD"));
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Goes through uncheckAll so the draft button changes state even if it was already checked,
     * which makes the checked-change listener report onDarftChecked.
     */
    public void checkDarft() {
        uncheckAll();
        setDarftChecked(true);
    }

    /**
     * Same sequence as checkDarft, ending with the publish button checked and onPublishChecked
     * reported.
     */
    public void checkPublish() {
        uncheckAll();
        setPublishChecked(true);
    }

    public interface OnTabCheckListener {
        void onDarftChecked();

        void onPublishChecked();
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

}

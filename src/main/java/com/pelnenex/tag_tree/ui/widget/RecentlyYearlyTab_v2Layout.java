/*
 * Shows two tab rows, recent and yearly, each a clickable LinearLayout holding a
 * DefaultRadioButton, and reports the selected tab to one OnTabCheckListener. A row click clears
 * both rows, checks and restyles the clicked one, then reports it. A button checked by other means
 * is reported by the checked-change listener instead. The changingFromRow flag, shared by the two
 * handlers, keeps a row click from being reported twice.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.pelnenex.tag_tree.R;

public class RecentlyYearlyTab_v2Layout extends RadioGroup {
    private final View inflate;
    private OnTabCheckListener onTabCheckListener;
    private LinearLayout llRecent, llYearly;
    private DefaultRadioButton cbRecent;
    private DefaultRadioButton cbYearly;
    /**
     * True only while the row click handler runs, so the button listener can tell its own checks
     * apart.
     */
    private boolean changingFromRow;

    public RecentlyYearlyTab_v2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate layout
        inflate = LayoutInflater.from(context).inflate(R.layout.recently_yearly_tab_layout_v2, this, true);
        llRecent = inflate.findViewById(R.id.llRecent);
        llYearly = inflate.findViewById(R.id.llYearly);
        cbRecent = inflate.findViewById(R.id.cbRecent);
        cbYearly = inflate.findViewById(R.id.cbYearly);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changingFromRow = true;
                // Both rows are cleared first so that only the clicked row ends up checked and
                // highlighted, whichever row was checked before.
                uncheckAll();// clear all
                switch (view.getId()) {
                    case R.id.llRecent:
                        setRecentChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onRecentlyChecked();
                        }
                        break;
                    case R.id.llYearly:
                        setYearChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onYearlyChecked();
                        }
                        break;
                }
                // Reset after reporting, so later checks made directly on a button are reported
                // again by the button listener.
                changingFromRow = false;
            }
        };
        llRecent.setOnClickListener(listener);
        llYearly.setOnClickListener(listener);

        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
            // Unchecks are ignored, so clearing a row never produces a callback. Checks made
            // inside a row click are skipped because that handler reports them itself.
            if (isChecked && !changingFromRow) {
                if (onTabCheckListener != null) {
                    switch (buttonView.getId()) {
                        case R.id.cbRecent:
                            onTabCheckListener.onRecentlyChecked();
                            break;
                        case R.id.cbYearly:
                            onTabCheckListener.onYearlyChecked();
                            break;
                    }
                }
            }
        };
        cbRecent.setOnCheckedChangeListener(checkedChangeListener);
        cbYearly.setOnCheckedChangeListener(checkedChangeListener);
    }


    private void uncheckAll() {
        setRecentChecked(false);
        setYearChecked(false);
    }

    private void setRecentChecked(boolean isChecked) {
        cbRecent.setChecked(isChecked);
        changeTextSizeAndStyle(llRecent, cbRecent, isChecked);
    }

    private void setYearChecked(boolean isChecked) {
        cbYearly.setChecked(isChecked);
        changeTextSizeAndStyle(llYearly, cbYearly, isChecked);
    }

    /**
     * Only the text colour and the row background change here. A checked row gets the highlight
     * drawable and the checked colour. An unchecked row has its background cleared through
     * resource id 0 and takes the unchecked colour.
     */
    private void changeTextSizeAndStyle(LinearLayout ll, DefaultRadioButton rb, boolean isChecked) {
        if (isChecked) {
            rb.setTextColor(Color.parseColor("#ff3bb2bf"));
            ll.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
        } else {
            rb.setTextColor(Color.parseColor("#ff78787c"));
            ll.setBackgroundResource(0);
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onRecentlyChecked();

        void onYearlyChecked();
    }
}

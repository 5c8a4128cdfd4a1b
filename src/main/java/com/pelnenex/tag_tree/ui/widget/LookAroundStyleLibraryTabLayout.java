/*
 * Two-tab switcher between look-around and the style library, built from two CheckedTextViews.
 * Checking a tab sets its checked flag, 14sp bold text and the selected color, then resets the
 * other tab to 12sp normal text and the unselected color, so exactly one tab looks selected
 * afterwards. A tap calls the same check method and then the OnTabCheckListener, while the public
 * check methods on their own never notify.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;

/**
 * 环顾标签树和风格作品库选项卡布局
 */
public class LookAroundStyleLibraryTabLayout extends LinearLayout {
    private View inflate;
    private final CheckedTextView ctvLookAround;
    private final CheckedTextView ctvStyleLibrary;
    private OnTabCheckListener onTabCheckListener;

    public LookAroundStyleLibraryTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // inflate is this layout itself because attachToRoot is true. The two final views are
        // assigned here, before the click listener can use them.
        inflate = LayoutInflater.from(context).inflate(R.layout.look_around_style_library_tab_layout, this, true);
        ctvLookAround = (CheckedTextView) inflate.findViewById(R.id.ctvLookAround);
        ctvStyleLibrary = (CheckedTextView) inflate.findViewById(R.id.ctvStyleLibrary);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is no already-checked guard, so tapping the current tab restyles it and
                // notifies the listener again.
                switch (v.getId()) {
                    case R.id.ctvLookAround:
                        checkLookAround();

                        if (onTabCheckListener != null) {
                            onTabCheckListener.onLookAroundChecked();
                        }
                        break;
                    case R.id.ctvStyleLibrary:
                        checkStyleLibrary();

                        if (onTabCheckListener != null) {
                            onTabCheckListener.onStyleLibraryChecked();
                        }
                        break;
                }
            }
        };

        // The same two views are fetched again to attach the shared listener, which dispatches on
        // view id.
        inflate.findViewById(R.id.ctvLookAround).setOnClickListener(clickListener);
        inflate.findViewById(R.id.ctvStyleLibrary).setOnClickListener(clickListener);
    }

    public void checkLookAround() {
        ctvLookAround.setChecked(true);
        ctvLookAround.setTextColor(Color.parseColor("#ff272829"));
        ctvLookAround.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        ctvLookAround.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        uncheckStyleLibrary();
    }

    private void uncheckLookAround() {
        ctvLookAround.setChecked(false);
        ctvLookAround.setTextColor(Color.parseColor("#ff3d3e40"));
        ctvLookAround.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        ctvLookAround.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Mirrors checkLookAround: this tab is styled first, then the other is cleared. Callers can
     * use it to set the initial tab without getting a callback.
     */
    public void checkStyleLibrary() {
        ctvStyleLibrary.setChecked(true);
        ctvStyleLibrary.setTextColor(Color.parseColor("#ff272829"));
        ctvStyleLibrary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        ctvStyleLibrary.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        uncheckLookAround();
    }

    private void uncheckStyleLibrary() {
        ctvStyleLibrary.setChecked(false);
        ctvStyleLibrary.setTextColor(Color.parseColor("#ff3d3e40"));
        ctvStyleLibrary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        ctvStyleLibrary.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * Called only from the tap handler, after the tapped tab has been restyled.
     */
    public interface OnTabCheckListener {
        void onLookAroundChecked();

        void onStyleLibraryChecked();
    }
}

/*
 * A three-tab bar of radio buttons in which the checked tab's text takes one colour and the other
 * two another. One RadioGroup callback resets all three tabs, then rechecks and recolours the
 * chosen one and notifies the optional listener. For the book tab it also posts an
 * RxCollect2BookEvent on the RxBus. The public setters only check a button and leave colouring and
 * notification to that callback, except when the tab was already checked and the callback does not
 * run.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollect2BookEvent;

public class MyFollowAndBookListTabLayout_v2 extends FrameLayout {

    private View rootView;
    private RadioButton rbFollow;
    private RadioButton rbBook;
    private RadioButton rbSquare;

    private OnTabCheckListener onTabCheckListener;

    public MyFollowAndBookListTabLayout_v2(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.follow_and_book_tab_layout_v2, this, true);
        rbFollow = rootView.findViewById(R.id.rbFollow);
        rbBook = rootView.findViewById(R.id.rbBook);
        rbSquare = rootView.findViewById(R.id.rbSquare);

        RadioGroup radioGroup = rootView.findViewById(R.id.rg_parent);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resetting first means only the newly chosen tab keeps the checked colour,
                // whichever tab was checked before.
                uncheckAll();
                switch (checkedId) {
                    case R.id.rbFollow:
                        setFollowChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onFollowChecked();
                        }
                        break;
                    case R.id.rbBook:
                        setBookChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onBookChecked();
                        }
                        // Posted only for the book tab and after the listener call, so bus
                        // subscribers also learn of that switch; the follow and square tabs send
                        // no event.
                        RxBus.getInstance().post(new RxCollect2BookEvent());
                        break;
                    case R.id.rbSquare:
                        setSquareChecked(true);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onSquareChecked();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Clears all three buttons and gives each the unchecked colour; the caller must then check and
     * colour the chosen tab.
     */
    private void uncheckAll() {
        setFollowChecked(false);
        setBookChecked(false);
        setSquareChecked(false);
    }

    /**
     * These private overloads change the check state and the colour together. The public
     * no-argument setters with the same names are separate methods.
     */
    private void setFollowChecked(boolean isChecked) {
        rbFollow.setChecked(isChecked);
        changeTextSizeAndStyle(rbFollow, isChecked);
    }

    private void setBookChecked(boolean isChecked) {
        rbBook.setChecked(isChecked);
        changeTextSizeAndStyle(rbBook, isChecked);
    }

    private void setSquareChecked(boolean isChecked) {
        rbSquare.setChecked(isChecked);
        changeTextSizeAndStyle(rbSquare, isChecked);
    }

    /**
     * Only the text colour changes here; text size and style stay as the layout defines them.
     */
    private void changeTextSizeAndStyle(RadioButton radioButton, boolean isChecked) {
        if (isChecked) {
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    /**
     * Replaces any previous listener; null stops the listener calls but not the bus event for the
     * book tab.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * These public setters do not recolour the tabs themselves. Colour and listener calls come
     * from the group callback when the check actually changes. The call below notifies the
     * listener only when the tab was already checked, so each call reaches it once.
     */
    public void setSquareChecked() {
        boolean wasChecked = rbSquare.isChecked();
        rbSquare.setChecked(true);
        if (wasChecked && onTabCheckListener != null) {
            onTabCheckListener.onSquareChecked();
        }

    }

    /**
     * Same pattern as setSquareChecked: one notification per call, from the group callback on a
     * real change or from the check below on a repeat call.
     */
    public void setBookChecked() {
        boolean wasChecked = rbBook.isChecked();
        rbBook.setChecked(true);
        if (wasChecked && onTabCheckListener != null) {
            onTabCheckListener.onBookChecked();
        }
    }

    /**
     * Same pattern for the follow tab; the colour is updated only by the group callback, so
     * nothing is recoloured on a repeat call.
     */
    public void setFollowChecked() {
        boolean wasChecked = rbFollow.isChecked();
        rbFollow.setChecked(true);
        if (wasChecked && onTabCheckListener != null) {
            onTabCheckListener.onFollowChecked();
        }
    }

    public interface OnTabCheckListener {
        void onFollowChecked();

        void onBookChecked();

        void onSquareChecked();
    }
}

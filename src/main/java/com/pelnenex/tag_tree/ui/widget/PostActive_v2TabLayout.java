/*
 * Two-tab selector with a search icon. Tapping the newest or hot row clears both tabs and then
 * checks the tapped one, updating its radio button, underline and text colour. The radio buttons'
 * checked-change events, not the clicks themselves, notify the registered OnTabCheckListener. The
 * public checkNewest and checkHot use the same clear-then-set path, so selecting a tab in code
 * also raises a callback once a listener is set. The search icon's click goes straight to the
 * listener.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class PostActive_v2TabLayout extends LinearLayout {

    /**
     * Holds what LayoutInflater.inflate returns when attaching to this view, which is this layout
     * itself, so each findViewById below searches the inflated children.
     */
    private View inflate;
    private DefaultRadioButton drbNewest;
    private DefaultRadioButton drbHot;
    private LinearLayout llNewest;
    private LinearLayout llHot;
    private CheckedTextView underlineNewest;
    private CheckedTextView underlineHot;
    private ImageView iv_search;
    /**
     * Stays null until setOnTabCheckListener is called, and the checked-change handler skips its
     * callbacks while it is null.
     */
    private OnTabCheckListener onTabCheckListener;

    public PostActive_v2TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.post_active_tab_layout_v2, this, true);
        drbNewest = inflate.findViewById(R.id.drbNewest);
        drbHot = inflate.findViewById(R.id.drbHot);
        llNewest = inflate.findViewById(R.id.llNewest);
        llHot = inflate.findViewById(R.id.llHot);
        underlineNewest = inflate.findViewById(R.id.underlineNewest);
        underlineHot = inflate.findViewById(R.id.underlineHot);
        iv_search = inflate.findViewById(R.id.iv_search);
        // Listeners are attached only after every field is looked up, because both handlers read
        // the buttons and underlines.
        setOnClickListener();
        setOnCheckedChangeListener();

    }

    private void setOnClickListener() {
        // One shared handler dispatches on the clicked view's id and covers both tab rows and the
        // search icon.
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.llNewest:
                        uncheckAll();
                        setNewestChecked(true);
                        break;
                    case R.id.llHot:
                        uncheckAll();
                        setHotChecked(true);
                        break;
                    case R.id.iv_search:
                        onTabCheckListener.onSearchChecked();
                        break;
                }
            }
        };

        llNewest.setOnClickListener(clickListener);
        llHot.setOnClickListener(clickListener);
        iv_search.setOnClickListener(clickListener);
    }

    private void setOnCheckedChangeListener() {
        // Acts only on a change to checked, so the unchecking done by uncheckAll never produces a
        // callback. Because uncheckAll runs first, the target button goes false and then true even
        // when it was already selected.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (isChecked && onTabCheckListener!=null) {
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

        drbNewest.setOnCheckedChangeListener(listener);
        drbHot.setOnCheckedChangeListener(listener);
    }

    private void uncheckAll(){
        setNewestChecked(false);
        setHotChecked(false);
    }

    private void setNewestChecked(boolean checked){
        drbNewest.setChecked(checked);
        underlineNewest.setChecked(checked);
        changeTextSizeAndStyle(drbNewest,checked);
    }

    private void setHotChecked(boolean checked){
        drbHot.setChecked(checked);
        underlineHot.setChecked(checked);
        changeTextSizeAndStyle(drbHot,checked);
    }

    /**
     * Despite the name, only the text colour switches between the checked and unchecked values,
     * and size and style are left as they are.
     */
    private void changeTextSizeAndStyle(DefaultRadioButton drb, boolean checked){
        if (checked){
            drb.setTextColor(Color.parseColor("#ff363638"));
        }else {
            drb.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    public void checkNewest(){
        uncheckAll();
        setNewestChecked(true);
    }

    public void checkHot(){
        uncheckAll();
        setHotChecked(true);
    }

    /**
     * Returns 0 when the newest button is checked and 1 otherwise, so the state where neither is
     * checked also reports 1.
     */
    public int getCheckedPosition(){
        if (drbNewest.isChecked()){
            return 0;
        }else {
            return 1;
        }
    }

    public interface OnTabCheckListener{
        void onSearchChecked();
        void onNewestChecked();
        void onHotChecked();
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }
}

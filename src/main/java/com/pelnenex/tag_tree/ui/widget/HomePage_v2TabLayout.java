/*
 * Runs three radio-style tabs; the checked tab is drawn larger and darker, and each label can
 * carry a count. User clicks and the public check methods take the same path: uncheckAll clears
 * every tab, then one setter checks the chosen tab. The settingChecked flag is shared between the
 * setters and the checked-change listener, so only changes made inside a setter reach the
 * OnTabCheckListener.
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

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class HomePage_v2TabLayout extends LinearLayout {

    /**
     * Root of the inflated layout; the three buttons are found through it once, in the
     * constructor.
     */
    private final View inflate;
    private OnTabCheckListener onTabCheckListener;
    /**
     * True only while one of the three setters is calling setChecked, which lets the change
     * listener tell setter changes apart from any other check change.
     */
    private boolean settingChecked;
    private DefaultRadioButton drbWork,drbBook,drbPost;

    public interface OnTabCheckListener{
        void onWorkChecked();
        void onBookChecked();
        void onPostChecked();
    }

    public HomePage_v2TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate = LayoutInflater.from(context).inflate(R.layout.homepage_tab_layout_v2,this,true);
        drbWork = inflate.findViewById(R.id.drbWork);
        drbBook = inflate.findViewById(R.id.drbBook);
        drbPost = inflate.findViewById(R.id.drbPost);
        setOnClickListener();
        setOnCheckedChangeListener();
    }

    private void setOnClickListener(){
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means only one tab stays checked after the click, whatever state
                // the button's own click left behind; the switch then rechecks the clicked tab,
                // which notifies onTabCheckListener through the change listener.
                uncheckAll();
                switch (view.getId()){
                    case R.id.drbWork : setWorkChecked(true); break;
                    case R.id.drbBook : setBookChecked(true); break;
                    case R.id.drbPost : setPostChecked(true); break;
                }
            }
        };
        drbWork.setOnClickListener(clickListener);
        drbBook.setOnClickListener(clickListener);
        drbPost.setOnClickListener(clickListener);
    }

    private void setOnCheckedChangeListener(){
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> {
            // The unchecking done by uncheckAll also arrives here. Only the change to checked is
            // reported, and only when it comes from the tab setters, not from the button's own toggle.
            if (!isChecked || !settingChecked)return;
            if (onTabCheckListener !=null){
                switch (compoundButton.getId()){
                    case R.id.drbWork : onTabCheckListener.onWorkChecked(); break;
                    case R.id.drbBook : onTabCheckListener.onBookChecked(); break;
                    case R.id.drbPost : onTabCheckListener.onPostChecked(); break;
                }
            }
        };
        drbWork.setOnCheckedChangeListener(checkedChangeListener);
        drbBook.setOnCheckedChangeListener(checkedChangeListener);
        drbPost.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Each clear goes through a setter, so the flag is set, but the change listener ignores these
     * calls because isChecked is false.
     */
    private void uncheckAll(){
            setWorkChecked(false);
            setBookChecked(false);
            setPostChecked(false);
    }

    private void setWorkChecked(boolean checked){
        // The flag has to surround the setChecked call exactly, because CompoundButton calls its
        // change listener synchronously inside setChecked.
        settingChecked = true;
        drbWork.setChecked(checked);
        settingChecked = false;
        // The styling follows the requested state whether or not setChecked actually changed
        // anything.
        changeTextSizeAndStyle(drbWork,checked);
    }

    private void setBookChecked(boolean checked){
        settingChecked = true;
        drbBook.setChecked(checked);
        settingChecked = false;
        changeTextSizeAndStyle(drbBook,checked);
    }

    private void setPostChecked(boolean checked){
        settingChecked = true;
        drbPost.setChecked(checked);
        settingChecked = false;
        changeTextSizeAndStyle(drbPost,checked);
    }

    private void changeTextSizeAndStyle(DefaultRadioButton button,boolean checked){
        if (checked){
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            button.setTextColor(Color.parseColor("#ff0d0e15"));
        }else {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            button.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    /**
     * Also calls onTabCheckListener even when Work was already checked, because uncheckAll clears
     * it first and the recheck counts as a change.
     */
    public void checkWork(){
        uncheckAll();
        setWorkChecked(true);
    }

    public  void checkBook(){
        uncheckAll();
        setBookChecked(true);
    }

    public void checkPost(){
        uncheckAll();
        setPostChecked(true);
    }

    /**
     * Returns 0, 1 or 2 for Work, Book and Post; when nothing is checked it still returns 2.
     */
    public int getCheckedPosition(){
        if (drbWork.isChecked()){
            return 0;
        }else if (drbBook.isChecked()){
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * A positive count is shown in parentheses after the label, so a count of 5 gives 作品(5); zero
     * or a negative count shows the bare label.
     */
    public void setWorkCount(int count){
        if(count>0){
            drbWork.setText("作品"+"("+count+")");
        }else {
            drbWork.setText("作品");
        }
    }

    public void setBookCount(int count){
        if(count>0){
            drbBook.setText("书单"+"("+count+")");
        }else {
            drbBook.setText("书单");
        }
    }

    public void setPostCount(int count){
        if(count>0){
            drbPost.setText("灵感"+"("+count+")");
        }else {
            drbPost.setText("灵感");
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }
}

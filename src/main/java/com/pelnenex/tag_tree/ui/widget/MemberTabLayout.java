/*
 * Two-tab switch between a member tab and a coke tab, each a clickable container wrapping a
 * DefaultRadioButton. A container click clears both tabs and checks the clicked one. Checking
 * restyles the button text and, through the check-change handler, tells the OnTabCheckListener
 * which tab became selected. checkMember and checkCoke run the same path from code, and the member
 * button's first character is colored by a span once at construction.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class MemberTabLayout extends LinearLayout {
    private final View inflate;
    private LinearLayout ll_member;
    private LinearLayout ll_coke;
    /**
     * Null until setOnTabCheckListener is called; check changes before then reach no one.
     */
    private OnTabCheckListener onTabCheckListener;
    private DefaultRadioButton drbMember;
    private DefaultRadioButton drbCoke;

    public MemberTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.member_tab_layout, this, true);
        ll_member=inflate.findViewById(R.id.ll_member);
        ll_coke=inflate.findViewById(R.id.ll_coke);
        drbMember=inflate.findViewById(R.id.drbMember);
        drbCoke=inflate.findViewById(R.id.drbCoke);
        //drbMember设置默认样式
        String memberStr=drbMember.getText().toString();
        SpannableString spannableString = new SpannableString(memberStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFF45C42"));
        spannableString.setSpan(foregroundColorSpan,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        drbMember.setText(spannableString);
        setOnClickListener();
        setOnCheckedChangeListener();
    }

    private void setOnClickListener() {
        OnViewClickListener onViewClickListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Both tabs are cleared before one is set, so a click on the tab that is already
                // selected produces a fresh checked event and repeats its callback.
                uncheckAll();
                switch (v.getId()) {
                    case R.id.ll_member:
                        setMemberChecked(true);
                        break;
                    case R.id.ll_coke:
                        setCokeChecked(true);
                        break;
                    default:
                        break;
                }
            }
        };
        ll_member.setOnClickListener(onViewClickListener);
        ll_coke.setOnClickListener(onViewClickListener);
    }

    private void setOnCheckedChangeListener() {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecks, such as those from uncheckAll, stop here, so each click yields one
                // callback.
                if(!isChecked||onTabCheckListener==null){
                    return;
                }
                switch (buttonView.getId()) {
                    case R.id.drbMember:
                        onTabCheckListener.onMemberChecked();
                        break;
                    case R.id.drbCoke:
                        onTabCheckListener.onCokeChecked();
                        break;
                    default:
                        break;
                }

            }
        };
        drbMember.setOnCheckedChangeListener(onCheckedChangeListener);
        drbCoke.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void uncheckAll() {
        setMemberChecked(false);
        setCokeChecked(false);
    }

    /**
     * The button state changes before its styling, so listener callbacks run while the text still
     * has its old color and weight.
     */
    private void setMemberChecked(boolean isChecked){
        drbMember.setChecked(isChecked);
        changeTextSizeAndStyle(drbMember,isChecked);
    }

    private void setCokeChecked(boolean isChecked){
        drbCoke.setChecked(isChecked);
        changeTextSizeAndStyle(drbCoke,isChecked);
    }

    /**
     * Checked buttons get the first color with bold weight, and unchecked ones get the second
     * color with normal weight.
     */
    private void changeTextSizeAndStyle(DefaultRadioButton drb, boolean isChecked){
        if(isChecked){
            drb.setTextColor(Color.parseColor("#ff272829"));
            drb.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
        }else{
            drb.setTextColor(Color.parseColor("#FFA6AAAD"));
            drb.setTypeface(Typeface.defaultFromStyle( Typeface.NORMAL));
        }
    }

    /**
     * The public entry points use the same clear-then-check order as a click, so the listener is
     * told about the tab here too.
     */
    public void checkMember(){
        uncheckAll();
        setMemberChecked(true);
    }

    public void checkCoke(){
        uncheckAll();
        setCokeChecked(true);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener){
        this.onTabCheckListener=onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onMemberChecked();
        void onCokeChecked();
    }
}

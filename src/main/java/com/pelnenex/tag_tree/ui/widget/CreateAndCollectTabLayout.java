/*
 * Two-tab header bar that inflates its own layout and styles one of the create and collect tabs as
 * selected at a time. Tapping a tab row restyles both tabs through checkCreate or checkCollect,
 * then notifies the registered OnTabCheckListener. Calling those methods directly only restyles
 * and does not notify. Each tab pairs a CheckedTextView title with a separate count TextView.
 * Selecting one tab always unstyles the other, so title and count within a tab share the same
 * size, colour and weight.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class CreateAndCollectTabLayout extends LinearLayout {
    private View inflate;
    private LinearLayout ll_create;
    private LinearLayout ll_collect;
    private CheckedTextView tv_create;
    private CheckedTextView tv_collect;
    private TextView tv_count1,tv_count2;
    private OnTabCheckListener onTabCheckListener;

    /**
     * Inflating with attachToRoot true adds the layout as children of this view and returns this
     * view itself, so every lookup below searches the inflated tree.
     */
    public CreateAndCollectTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.create_collect_tab_layout, this, true);
        ll_create = inflate.findViewById(R.id.ll_create);
        ll_collect = inflate.findViewById(R.id.ll_collect);
        tv_create = inflate.findViewById(R.id.tv_create);
        tv_collect = inflate.findViewById(R.id.tv_collect);
        tv_count1=inflate.findViewById(R.id.tv_count1);
        tv_count2=inflate.findViewById(R.id.tv_count2);

        //点击事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_create:
                        checkCreate();
                        if (onTabCheckListener != null)
                            onTabCheckListener.onCreateChecked();
                        break;
                    case R.id.ll_collect:
                        checkCollect();
                        if (onTabCheckListener != null)
                            onTabCheckListener.onCollectChecked();
                        break;
                }
            }
        };

        inflate.findViewById(R.id.ll_create).setOnClickListener(listener);
        inflate.findViewById(R.id.ll_collect).setOnClickListener(listener);

    }

    /**
     * Selected style is 14sp bold for both the title and its count. The collect tab is then reset
     * to 12sp normal, so after the call only this tab looks selected. onTabCheckListener is not
     * called here.
     */
    public void checkCreate() {
        tv_create.setChecked(true);
        tv_create.setTextColor(Color.parseColor("#ff272829"));
        tv_create.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_create.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tv_count1.setTextColor(Color.parseColor("#ff272829"));
        tv_count1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_count1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        uncheckCollect();
    }

    private void uncheckCreate() {
        tv_create.setChecked(false);
        tv_create.setTextColor(Color.parseColor("#6C6C6C"));
        tv_create.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_create.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        tv_count1.setTextColor(Color.parseColor("#6C6C6C"));
        tv_count1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_count1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Mirror of checkCreate: styles the collect title and tv_count2 as selected, then resets the
     * create pair to the 12sp normal style.
     */
    public void checkCollect() {
        tv_collect.setChecked(true);
        tv_collect.setTextColor(Color.parseColor("#ff272829"));
        tv_collect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_collect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        tv_count2.setTextColor(Color.parseColor("#ff272829"));
        tv_count2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_count2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        uncheckCreate();
    }

    private void uncheckCollect() {
        tv_collect.setChecked(false);
        tv_collect.setTextColor(Color.parseColor("#6C6C6C"));
        tv_collect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_collect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        tv_count2.setTextColor(Color.parseColor("#6C6C6C"));
        tv_count2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_count2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public interface OnTabCheckListener {
        void onCreateChecked();

        void onCollectChecked();
    }

    /**
     * Stored as given; passing null just stops click notifications, since the click handler checks
     * for null before each call.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * A count of 0 or below sets the count view to GONE, so it frees its space; a count of 5 shows
     * "(5)" beside the collect title.
     */
    public void setCollectCount(int count){
        if (count>0) {
            tv_count2.setVisibility(View.VISIBLE);
            tv_count2.setText("("+count+")");
        }else {
            tv_count2.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the create count: 12 shows "(12)", while 0 hides tv_count1.
     */
    public void setCreateCount(int count){
        if (count>0) {
            tv_count1.setVisibility(View.VISIBLE);
            tv_count1.setText("("+count+")");
        }else{
            tv_count1.setVisibility(View.GONE);
        }
    }

}

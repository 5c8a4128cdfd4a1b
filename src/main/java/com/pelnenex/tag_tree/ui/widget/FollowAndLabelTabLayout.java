/*
 * A two-tab header whose update tab and label tab each pair a checkable title with a count view.
 * Tapping either half restyles it as selected and the other as unselected, then notifies the
 * registered OnTabCheckListener. Calling checkUpdate or checkLabel directly applies the same
 * styling without any callback. The constructor selects neither tab, so the starting look comes
 * from the layout until one of those calls or a tap happens. Counts are shown or hidden
 * independently of which tab is selected.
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

import com.pelnenex.tag_tree.R;

public class FollowAndLabelTabLayout extends LinearLayout {


    private LinearLayout ll_update;
    private LinearLayout ll_label;
    private CheckedTextView tv_update;
    private CheckedTextView tv_label;
    private TextView tv_count1;
    private TextView tv_count2;
    /**
     * Optional and null until setOnTabCheckListener is called; while it is null, clicks only
     * restyle the tabs.
     */
    private OnTabCheckListener onTabCheckListener;
    private View inflate;

    public FollowAndLabelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the layout is inflated with attachToRoot true, inflate returns this view itself,
        // so the lookups below search its newly added children.
        inflate = LayoutInflater.from(context).inflate(R.layout.my_follow_tab_layout, this, true);
        ll_update = inflate.findViewById(R.id.ll_update);
        ll_label = inflate.findViewById(R.id.ll_label);
        tv_update = inflate.findViewById(R.id.tv_update);
        tv_label = inflate.findViewById(R.id.tv_label);
        tv_count1 = inflate.findViewById(R.id.tv_count1);
        tv_count2 = inflate.findViewById(R.id.tv_count2);
        // One listener serves both halves and dispatches on the clicked view's id. Styling is
        // applied before the callback, so a listener that reads the checked state sees the tapped
        // tab already selected.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_update:
                        checkUpdate();
                        if (onTabCheckListener!=null)
                        {
                            onTabCheckListener.onUpdateChecked();
                        }
                        break;
                    case R.id.ll_label:
                        checkLabel();
                        if (onTabCheckListener!=null)
                        {
                            onTabCheckListener.onLabelChecked();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The listener sits on each tab's whole LinearLayout, so the full tab area responds and
        // not only the title text.
        inflate.findViewById(R.id.ll_update).setOnClickListener(clickListener);
        inflate.findViewById(R.id.ll_label).setOnClickListener(clickListener);
    }

    /**
     * The selected style is 14sp bold for both the title and its count, against 12sp normal for
     * unselected. Calling it again while the tab is already selected gives the same result.
     */
    public void checkUpdate()
    {
        tv_update.setChecked(true);
        tv_update.setTextColor(Color.parseColor("#ff272829"));
        tv_update.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_update.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_count1.setTextColor(Color.parseColor("#ff272829"));
        tv_count1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_count1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // uncheckLabel resets the label tab and its count. This pairing is what keeps exactly one
        // tab selected.
        uncheckLabel();
    }
    private void uncheckUpdate() {
        tv_update.setChecked(false);
        tv_update.setTextColor(Color.parseColor("#6C6C6C"));
        tv_update.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_update.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_count1.setTextColor(Color.parseColor("#6C6C6C"));
        tv_count1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_count1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void checkLabel()
    {
        tv_label.setChecked(true);
        tv_label.setTextColor(Color.parseColor("#ff272829"));
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tv_count2.setTextColor(Color.parseColor("#ff272829"));
        tv_count2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_count2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Likewise, uncheckUpdate resets the update tab and its count.
        uncheckUpdate();
    }
    private void uncheckLabel() {
        tv_label.setChecked(false);
        tv_label.setTextColor(Color.parseColor("#6C6C6C"));
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_count2.setTextColor(Color.parseColor("#6C6C6C"));
        tv_count2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_count2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener)
    {
        this.onTabCheckListener=onTabCheckListener;
    }
    /**
     * The count is shown in brackets only when it is positive: 7 becomes "(7)". A count of 0 or a
     * negative value hides the view with GONE, so it takes no space. The count's style still
     * follows the label tab's selection.
     */
    public void setLabelCount(int count)
    {
        if (count>0)
        {
            tv_count2.setVisibility(VISIBLE);
            tv_count2.setText("("+count+")");
        }else {
            tv_count2.setVisibility(GONE);
        }

    }
    /**
     * Same rule for the update tab's count: 12 gives "(12)", and 0 or below hides it.
     */
    public void setFollowCount(int count)
    {
        if (count>0)
        {
            tv_count1.setVisibility(VISIBLE);
            tv_count1.setText("("+count+")");
        }else
        {
            tv_count1.setVisibility(GONE);
        }

    }
    /**
     * Invoked only from taps, after the tab has been restyled; direct calls to checkUpdate or
     * checkLabel never reach it.
     */
    public interface OnTabCheckListener
    {
      void onUpdateChecked();
      void onLabelChecked();
    }
}

/*
 * A variant of the two-tab header that marks the selected tab by a title colour and by showing
 * that tab's indicator image while hiding the other's. A tap on either half restyles it and then
 * notifies the OnTabCheckListener. checkUpdate and checkLabel can also be called directly to set
 * the same state without a callback. Counts are written into the title text itself rather than
 * into separate views.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;

public class FollowAndLabelTabLayout_v2 extends LinearLayout {


    private LinearLayout ll_update;
    private LinearLayout ll_label;
    private CheckedTextView tv_update;
    private CheckedTextView tv_label;
    private ImageView iv_update;
    private ImageView iv_label;
    private OnTabCheckListener onTabCheckListener;
    private View inflate;

    public FollowAndLabelTabLayout_v2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.my_follow_tab_layout_v2, this, true);
        ll_update = inflate.findViewById(R.id.ll_update);
        ll_label = inflate.findViewById(R.id.ll_label);
        tv_update = inflate.findViewById(R.id.tv_update);
        tv_label = inflate.findViewById(R.id.tv_label);
        iv_update = inflate.findViewById(R.id.iv_update);
        iv_label = inflate.findViewById(R.id.iv_label);
        // Dispatches on the id of the clicked tab container. The state change comes first, so a
        // listener that reads isChecked sees the tapped tab selected.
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
        inflate.findViewById(R.id.ll_update).setOnClickListener(clickListener);
        inflate.findViewById(R.id.ll_label).setOnClickListener(clickListener);
    }

    /**
     * Both states use 13sp, so only the colour, the checked flag and which indicator image is
     * visible tell the tabs apart.
     */
    public void checkUpdate()
    {
        tv_update.setChecked(true);
        tv_update.setTextColor(Color.parseColor("#ff3bb2bf"));
        tv_update.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        iv_update.setVisibility(VISIBLE);
        iv_label.setVisibility(GONE);
        // uncheckLabel resets only the label tab's text state. The indicator images are switched
        // here, not there.
        uncheckLabel();
    }
    private void uncheckUpdate() {
        tv_update.setChecked(false);
        tv_update.setTextColor(Color.parseColor("#ff78787c"));
        tv_update.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    public void checkLabel()
    {
        tv_label.setChecked(true);
        tv_label.setTextColor(Color.parseColor("#ff3bb2bf"));
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        iv_label.setVisibility(VISIBLE);
        iv_update.setVisibility(GONE);

        // uncheckUpdate resets the update tab's text.
        uncheckUpdate();
    }
    private void uncheckLabel() {
        tv_label.setChecked(false);
        tv_label.setTextColor(Color.parseColor("#ff78787c"));
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener)
    {
        this.onTabCheckListener=onTabCheckListener;
    }
    /**
     * Replaces the whole label title: a count of 4 yields the fixed title followed by "(4)", and 0
     * or a negative value restores the bare title. The checked state and colour are untouched, so
     * this can be called at any time.
     */
    public void setLabelCount(int count)
    {
        if (count>0)
        {
            tv_label.setText("我关注的标签("+count+")");
        }else {
            tv_label.setText("我关注的标签");
        }
    }
    /**
     * Same scheme for the update tab's title: 9 appends "(9)", and zero or below shows the title
     * alone.
     */
    public void setFollowCount(int count)
    {
        if (count>0)
        {
            tv_update.setText("关注人的更新("+count+")");
        }else
        {
            tv_update.setText("关注人的更新");
        }
    }
    public interface OnTabCheckListener
    {
      void onUpdateChecked();
      void onLabelChecked();
    }
}

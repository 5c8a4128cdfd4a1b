/*
 * A two-tab switch in a FrameLayout. It inflates a layout with two CheckedTextViews and styles the
 * checked one at 14sp bold and the other at 12sp normal. A click on an unchecked tab runs
 * checkNewestCap or checkNewestComment, which update both tabs in one step, and only then calls
 * the OnTabCheckListener. A click on the tab that is already checked does nothing, so the listener
 * hears only real changes.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.WidgetUtils;

public class NewestCapNewestCommentTabLayout extends FrameLayout {


    private final View inflate;
    private CheckedTextView ctvNewestCap;
    private CheckedTextView ctvNewestComment;

    private OnTabCheckListener onTabCheckListener;


    public NewestCapNewestCommentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this FrameLayout. Both ids below must exist
        // in that layout, or findViewById returns null and the later setOnClickListener calls
        // fail.
        inflate = LayoutInflater.from(context).inflate(R.layout.newest_cap_newest_comment_tab_layout, this, true);
        ctvNewestCap = inflate.findViewById(R.id.ctvNewestCap);
        ctvNewestComment = inflate.findViewById(R.id.ctvNewestComment);

        View.OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ctvNewestCap:
                        // The isChecked guard turns a repeat click on the current tab into a
                        // no-op: no restyle and no callback.
                        if (!ctvNewestCap.isChecked()) {
                            checkNewestCap();
                            if (onTabCheckListener != null)
                                onTabCheckListener.onNewestCapChecked();
                        }
                        break;
                    case R.id.ctvNewestComment:
                        if (!ctvNewestComment.isChecked()) {
                            checkNewestComment();
                            if (onTabCheckListener != null)
                                onTabCheckListener.onNewestCommentChecked();
                        }
                        break;
                }
            }
        };

        ctvNewestCap.setOnClickListener(clickListener);
        ctvNewestComment.setOnClickListener(clickListener);
    }

    /**
     * setTextSize(float) is in sp, so the checked tab is 14sp and the unchecked one 12sp. Bold or
     * normal weight is applied through WidgetUtils.
     */
    private void setNewestCapChecked(boolean checkState) {
        ctvNewestCap.setChecked(checkState);
        if (checkState) {
            ctvNewestCap.setTextSize(14);
            WidgetUtils.makeTextBold(ctvNewestCap);
        } else {
            ctvNewestCap.setTextSize(12);
            WidgetUtils.makeTextNormal(ctvNewestCap);
        }
    }

    private void setNewestCommentChecked(boolean checkState) {
        ctvNewestComment.setChecked(checkState);
        if (checkState) {
            ctvNewestComment.setTextSize(14);
            WidgetUtils.makeTextBold(ctvNewestComment);
        } else {
            ctvNewestComment.setTextSize(12);
            WidgetUtils.makeTextNormal(ctvNewestComment);
        }
    }

    /**
     * Checks one tab and clears the other together, so only one tab shows as checked after a
     * click. Neither helper calls the listener; the click handler does that afterwards.
     */
    private void checkNewestCap() {
        setNewestCapChecked(true);
        setNewestCommentChecked(false);
    }

    private void checkNewestComment() {
        setNewestCommentChecked(true);
        setNewestCapChecked(false);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * select tab callback
     */
    public interface OnTabCheckListener {
        void onNewestCapChecked();

        void onNewestCommentChecked();
    }
}

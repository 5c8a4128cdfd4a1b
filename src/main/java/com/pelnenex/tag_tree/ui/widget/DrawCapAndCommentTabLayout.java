/*
 * A two-tab header built from two CheckedTextViews that reports taps to onTabCheckListener but
 * never changes its own checked state on a tap. The caller reacts in onNovelCapChecked or
 * onNovelCommentChecked and selects a tab through checkNovelCap or checkNovelComment. Those check
 * one view, uncheck the other and enlarge the checked view's text. getCheckedPosition reads that
 * state back.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;

public class DrawCapAndCommentTabLayout extends FrameLayout {
    private final View inflate;
    private CheckedTextView ctvNovelCap;
    private CheckedTextView ctvNovelComment;

    private OnTabCheckListener onTabCheckListener;


    public DrawCapAndCommentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate = LayoutInflater.from(context).inflate(R.layout.novel_cap_comment_tab_layout, this, true);
        ctvNovelCap = inflate.findViewById(R.id.ctvNovelCap);
        ctvNovelComment = inflate.findViewById(R.id.ctvNovelComment);

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tap. CheckedTextView does not toggle itself on click, so the
                // highlight stays as it was until checkNovelCap or checkNovelComment is called.
                switch (v.getId()) {
                    case R.id.ctvNovelCap:
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onNovelCapChecked();
                        }
                        break;
                    case R.id.ctvNovelComment:
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onNovelCommentChecked();
                        }
                        break;
                }
            }
        };
        ctvNovelCap.setOnClickListener(clickListener);
        ctvNovelComment.setOnClickListener(clickListener);
    }


    /**
     * 设置第一个标签的选中状态
     */
    private void setNovelCapChecked(boolean checked) {
        ctvNovelCap.setChecked(checked);
        if (checked) {
            // The checked tab uses 18sp and the unchecked one 17sp.
            ctvNovelCap.setTextSize(18);
        } else {
            ctvNovelCap.setTextSize(17);

        }
    }
    
    private void setNovelCommentChecked(boolean checked) {

        ctvNovelComment.setChecked(checked);
        if (checked) {
            ctvNovelComment.setTextSize(18);
        } else {
            ctvNovelComment.setTextSize(17);

        }
    }


    /**
     * 0 第一个标签 1 第二个标签
     */
    public int getCheckedPosition() {

        // Returns 0 when neither view is checked, for example before any check call, so 0 cannot
        // tell the first tab apart from no selection.
        if (ctvNovelCap.isChecked()) {
            return 0;
        } else if (ctvNovelComment.isChecked()) {
            return 1;
        }
        return 0;
    }

    /**
     * 选中第一个标签
     */
    public void checkNovelCap() {
        // Both views are always set, so exactly one is checked afterwards.
        setNovelCapChecked(true);
        setNovelCommentChecked(false);

    }

    /**
     * 选中第二个标签
     */
    public void checkNovelComment() {
        setNovelCommentChecked(true);
        setNovelCapChecked(false);

    }


    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onNovelCapChecked();

        void onNovelCommentChecked();
    }
}

/*
 * A two-tab switch (NovelCap, NovelComment) in a FrameLayout built from two CheckedTextViews, with
 * the checked one at 18sp and the other at 17sp. A click on an unchecked tab checks it, clears the
 * other, and then calls the OnTabCheckListener. A click on the tab that is already checked does
 * nothing. checkNovelCap and checkNovelComment are public, so code can select a tab the same way
 * without the callback.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;

public class NovelCapAndCommentTabLayout extends FrameLayout {


    private final View inflate;
    private CheckedTextView ctvNovelCap;
    private CheckedTextView ctvNovelComment;

    private OnTabCheckListener onTabCheckListener;

    public NovelCapAndCommentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.novel_cap_comment_tab_layout, this, true);
        ctvNovelCap = inflate.findViewById(R.id.ctvNovelCap);
        ctvNovelComment = inflate.findViewById(R.id.ctvNovelComment);

        View.OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ctvNovelCap:
                        // The isChecked guard means a repeat click on the current tab neither
                        // restyles nor calls back.
                        if (!ctvNovelCap.isChecked()) {
                            checkNovelCap();
                            if (onTabCheckListener != null)
                                onTabCheckListener.onNovelCapChecked();
                        }
                        break;
                    case R.id.ctvNovelComment:
                        if (!ctvNovelComment.isChecked()) {
                            checkNovelComment();
                            if (onTabCheckListener != null)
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
     * setTextSize(float) is in sp. The 18sp versus 17sp size is the only styling that marks the
     * checked tab; no typeface or color is changed.
     */
    private void setNovelCapChecked(boolean checkState) {
        ctvNovelCap.setChecked(checkState);
        if (checkState) {
            ctvNovelCap.setTextSize(18);
        } else {
            ctvNovelCap.setTextSize(17);
        }
    }

    private void setNovelCommentChecked(boolean checkState) {
        ctvNovelComment.setChecked(checkState);
        if (checkState) {
            ctvNovelComment.setTextSize(18);
        } else {
            ctvNovelComment.setTextSize(17);
        }
    }

    public void checkNovelCap() { //不回调tab的点击事件
        setNovelCapChecked(true);
        setNovelCommentChecked(false);
    }

    /**
     * Checks Comment and clears Cap. The click handler calls this only after its isChecked test,
     * while outside code may call it at any time; calling it again just reapplies the same state.
     */
    public void checkNovelComment() {
        setNovelCommentChecked(true);
        setNovelCapChecked(false);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * select tab callback
     */
    public interface OnTabCheckListener {
        void onNovelCapChecked();

        void onNovelCommentChecked();
    }
}

/*
 * Runs once per measure pass through a self-removing pre-draw listener, acting on the line count
 * the text has after layout.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * TextView that pads single-line text and shrinks two-line text to one ellipsized line.
 */
public class PaddingTextView extends TextView {

    public PaddingTextView(Context context) {
        super(context);
    }

    public PaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every onMeasure adds a new listener. Each one removes itself at its first pre-draw, so
        // they do not pile up beyond one frame.
        final ViewTreeObserver vto = this.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing first keeps the changes below, which may trigger another layout, from
                // running this listener again.
                PaddingTextView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                //处理单行
                if (getLineCount() == 1) {
                    // Fixed pixel values replace the current padding rather than add to it: top
                    // 20, right 10, left and bottom 0. Repeated passes therefore give the same
                    // result.
                    setPadding(0, 20, 10, 0);
                }
                //处理两行
                if (getLineCount() == 2 && getMaxEms() > 2) {
                    // valueOf("END") resolves to TruncateAt.END, and setSingleLine then folds the
                    // two lines into one line cut off at the end.
                    setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    setSingleLine(true);
                }
                // Returning false cancels this frame's draw, so the view is drawn next with the
                // new padding or line mode in place.
                return false;
            }
        });
    }
}

// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView (not served here): a
// TextView whose content is folded to a few lines with a "展开" toggle, and unfolded ("收起") on tap.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix;

public class ExpandableTextView extends TextView {

    private static final int DEFAULT_MAX_LINES = 4;
    private static final String TEXT_EXPAND = " 展开";
    private static final String TEXT_CONTRACT = " 收起";

    private String mContent = "";
    private int mLimitLines = DEFAULT_MAX_LINES;
    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private ExpandableStatusFix mModel;
    private boolean mFoldable;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any tap on the view toggles the fold here, while the library toggles on a tap of the 展开
        // or 收起 word, drawn as a clickable span. The library also turns links and @ mentions into
        // spans, which this stub leaves as plain text.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFoldable()) {
                    setStatus(mStatus == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND);
                }
            }
        });
    }

    /** Keeps the fold state in model, so a recycled row shows it as left. */
    public void bind(ExpandableStatusFix model) {
        mModel = model;
        if (model.getStatus() != null) {
            mStatus = model.getStatus();
        }
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        if (mModel == null) {
            mStatus = StatusType.STATUS_CONTRACT;
        }
        render();
    }

    public void setLimitLines(int lines) {
        mLimitLines = lines;
        render();
    }

    private void setStatus(StatusType status) {
        mStatus = status;
        if (mModel != null) {
            mModel.setStatus(status);
        }
        render();
    }

    /** True when the full text needs more lines than the limit (set by render). */
    private boolean isFoldable() {
        return mFoldable;
    }

    private void render() {
        if (getWidth() == 0) {
            setText(mContent);
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        render();
                    }
                }
            });
            return;
        }
        setMaxLines(Integer.MAX_VALUE);
        setText(mContent);
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        android.text.StaticLayout full = android.text.StaticLayout.Builder
                .obtain(mContent, 0, mContent.length(), getPaint(), Math.max(1, available)).build();
        mFoldable = full.getLineCount() > mLimitLines;
        if (!mFoldable) {
            return;
        }
        if (mStatus == StatusType.STATUS_EXPAND) {
            setText(mContent + TEXT_CONTRACT);
        } else {
            int end = full.getLineEnd(mLimitLines - 1);
            int cut = Math.max(0, end - TEXT_EXPAND.length() - 2);
            String folded = TextUtils.substring(mContent, 0, cut).replaceAll("\\s+$", "") + "..." + TEXT_EXPAND;
            setText(folded);
        }
    }
}

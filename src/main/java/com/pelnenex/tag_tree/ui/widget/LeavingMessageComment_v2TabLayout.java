/*
 * Two radio-button tabs, for leaving messages and comments, selected by taps on the surrounding
 * rows. A row tap or a public check call first unchecks both buttons and then checks one,
 * restyling each button's text size and color along the way. The listener is notified by the
 * buttons' checked-change callback, not by the click, so programmatic selection reaches it too
 * whenever a button becomes checked. Both counts are stored so callers can read them back, and
 * they also appear in the tab labels.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;

public class LeavingMessageComment_v2TabLayout extends FrameLayout {
    private View inflate;

    private LinearLayout ll_leaving;
    private LinearLayout ll_comment;
    private DefaultRadioButton drbLeaving;
    private DefaultRadioButton drbComment;

    private OnTabCheckListener onTabCheckListener;
    private int leavingCount;
    private int commentCount;

    public LeavingMessageComment_v2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate = LayoutInflater.from(context).inflate(R.layout.leaving_message_comment_tab_layout_v2, this, true);
        initView();
        setOnClickListener();
        setOnCheckedChangeListener();
    }

    private void initView() {
        ll_leaving = (LinearLayout) inflate.findViewById(R.id.ll_leaving);
        ll_comment = (LinearLayout) inflate.findViewById(R.id.ll_comment);
        drbLeaving = (DefaultRadioButton) inflate.findViewById(R.id.drbLeaving);
        drbComment = (DefaultRadioButton) inflate.findViewById(R.id.drbComment);
    }

    private void setOnClickListener() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing both first keeps at most one tab checked. The matching button is then
                // set back to checked, and that change is what reaches onTabCheckListener through
                // the checked-change callback.
                uncheckAll();

                switch (view.getId()) {
                    case R.id.ll_leaving:
                        setLeavChecked(true);
                        break;
                    case R.id.ll_comment:
                        setCommentChecked(true);
                        break;
                }
            }
        };

        ll_leaving.setOnClickListener(clickListener);
        ll_comment.setOnClickListener(clickListener);
    }

    private void setOnCheckedChangeListener() {
        // Unchecked transitions, such as those from uncheckAll, are ignored, so a switch reports
        // only the newly checked tab. Nothing is reported while no listener is set.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            if (isChecked && onTabCheckListener != null) {
                switch (buttonView.getId()) {
                    case R.id.drbLeaving:
                        onTabCheckListener.onLeavChecked();
                        break;
                    case R.id.drbComment:
                        onTabCheckListener.onCommentChecked();
                        break;
                }
            }
        };

        drbLeaving.setOnCheckedChangeListener(onCheckedChangeListener);
        drbComment.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void uncheckAll() {
        setLeavChecked(false);
        setCommentChecked(false);
    }

    private void setLeavChecked(boolean isChecked) {
        drbLeaving.setChecked(isChecked);
        changeTextSizeAndStyle(drbLeaving, isChecked);
    }

    private void setCommentChecked(boolean isChecked) {
        drbComment.setChecked(isChecked);
        changeTextSizeAndStyle(drbComment, isChecked);
    }

    /**
     * A checked tab gets 18sp text in the first color and an unchecked tab 16sp in the second. The
     * single-argument setTextSize takes sp units.
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton, boolean isChecked) {
        if (isChecked) {
            radioButton.setTextSize(18);
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            radioButton.setTextSize(16);
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    /**
     * Programmatic selection also reaches onTabCheckListener, because the change callback cannot
     * tell it apart from a tap.
     */
    public void checkLeaving() {
        uncheckAll();
        setLeavChecked(true);
    }

    public void checkComment() {
        uncheckAll();
        setCommentChecked(true);
    }

    public int getLeavingCount() {
        return leavingCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * A count above zero is appended in parentheses; for example, 3 gives "留言(3)". Zero or a
     * negative value shows the bare label, and the raw value is still stored for getLeavingCount.
     * setCommentCount below follows the same rule.
     */
    public void setLeavingCount(int leavingCount) {
        this.leavingCount = leavingCount;
        if (leavingCount > 0) {
            drbLeaving.setText("留言" + "(" + leavingCount + ")");
        } else {
            drbLeaving.setText("留言");
        }

    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        if (commentCount > 0) {
            drbComment.setText("评价" + "(" + commentCount + ")");
        } else {
            drbComment.setText("评价");
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onLeavChecked();

        void onCommentChecked();
    }
}

/*
 * Two-tab header for leaving messages and comments, with each tab row showing a count followed by
 * 条. The checked state of each underline CheckedTextView records which tab is selected. A tap on
 * an unselected row restyles both tabs through checkLeavingMessage or checkComment and then
 * notifies the OnTabCheckListener; a tap on the row already selected does nothing. The public
 * check methods change only the visuals, so callers can set the initial tab without getting a
 * callback.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.WidgetUtils;

/**
 * 留言与评论选项卡自定义布局
 */
public class LeavingMessageCommentTabLayout extends FrameLayout {
    private View inflate;
    private LinearLayout llLeavingMessage;
    private LinearLayout llComment;
    private CheckedTextView ctvLeavingMessageUnderline;
    private CheckedTextView ctvCommentUnderline;
    private TextView tvLeavingMessageTab;
    private TextView tvCommentTab;
    private OnTabCheckListener onTabCheckListener;
    private TextView commentCount;
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;
    private TextView evaluateCount;

    public LeavingMessageCommentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate = LayoutInflater.from(context).inflate(R.layout.leaving_message_comment_tab_layout, this, true);
        initView();
        initListeners();
    }

    private void initView() {
        llLeavingMessage = (LinearLayout) inflate.findViewById(R.id.llLeavingMessage);
        llComment = (LinearLayout) inflate.findViewById(R.id.llComment);
        ctvLeavingMessageUnderline = (CheckedTextView) inflate.findViewById(R.id.ctvLeavingMessageUnderline);
        ctvCommentUnderline = (CheckedTextView) inflate.findViewById(R.id.ctvCommentUnderline);
        tvLeavingMessageTab = (TextView) inflate.findViewById(R.id.tvLeavingMessageTab);
        tvCommentTab = (TextView) inflate.findViewById(R.id.tvCommentTab);

        commentCount = (TextView) inflate.findViewById(R.id.commentCount);
        evaluateCount = (TextView) inflate.findViewById(R.id.evaluateCount);
    }

    private void initListeners() {
        llLeavingMessage.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // This guard reads the underline's checked state, so repeated taps on the current
                // tab neither restyle it nor call the listener.
                if (!ctvLeavingMessageUnderline.isChecked()) {
                    checkLeavingMessage();

                    if (onTabCheckListener != null) {
                        onTabCheckListener.onLeavingMessageChecked();
                    }
                }
            }
        });


        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!ctvCommentUnderline.isChecked()) {
                    checkComment();

                    if (onTabCheckListener != null) {
                        onTabCheckListener.onCommentChecked();
                    }
                }
            }
        });
    }

    /**
     * Selection is shown twice, by the underline's checked flag and by bold tab text. Both must
     * change together so the guard in the click handlers matches what the user sees.
     */
    private void setLeavingMessageChecked(boolean checked) {
        if (checked) {
            ctvLeavingMessageUnderline.setChecked(true);
            WidgetUtils.makeTextBold(tvLeavingMessageTab);
        } else {
            ctvLeavingMessageUnderline.setChecked(false);
            WidgetUtils.makeTextNormal(tvLeavingMessageTab);
        }
    }

    private void setCommentChecked(boolean checked) {
        if (checked) {
            ctvCommentUnderline.setChecked(true);
            WidgetUtils.makeTextBold(tvCommentTab);
        } else {
            ctvCommentUnderline.setChecked(false);
            WidgetUtils.makeTextNormal(tvCommentTab);
        }
    }

    public void setCommentCount(int commentCount) {
        // The field is a TextView shadowed by the int parameter, hence this. For example, 7
        // renders as "7条"; zero and negative values are shown as they are. setEvaluateCount below
        // formats its value the same way.
        this.commentCount.setText(commentCount + "条");
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount.setText(evaluateCount + "条");
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * This tab is set on before the other is cleared, so exactly one underline is checked
     * afterwards. It does not notify onTabCheckListener.
     */
    public void checkLeavingMessage() {
        setLeavingMessageChecked(true);
        setCommentChecked(false);
    }

    public void checkComment() {
        setCommentChecked(true);
        setLeavingMessageChecked(false);
    }

    /**
     * Receives only tab switches made by tapping the rows, from the click handlers.
     */
    public interface OnTabCheckListener {
        void onLeavingMessageChecked();

        void onCommentChecked();
    }
}

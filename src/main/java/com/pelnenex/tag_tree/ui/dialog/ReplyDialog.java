/*
 * Bottom sheet for replying to a comment, shown on construction. Two constructors choose between a
 * leave-message bean and a comment bean. Each one fills in the commenter's name, enables sending
 * only when text is present and shows a running character count. On send it hides the keyboard and
 * posts an event on RxBus. The leave-message path posts RxReplyLeaveMessageEvent with "message",
 * and the comment path posts RxReplyCommentEvent with "evaluate". Both paths fall back to
 * "article" when worksType is empty.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxReplyCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyLeaveMessageEvent;
import com.pelnenex.tag_tree.utils.SystemUtils;

public class ReplyDialog {
    private AlertDialog dialog;
    private Context context;

    private TextView tv_name;
    private TextView tv_cancel;
    private TextView tv_count;
    private TextView tv_ok;
    private EditText et_content;


    /**
     * Reply to a leave-message entry; the sheet shows at once and, on send, posts
     * RxReplyLeaveMessageEvent.
     */
    public ReplyDialog(Activity context, final LeaveMessageBean.BodyBean.CommentListBean listBean, final String worksType) {
        init(context, listBean, worksType);
    }

    /**
     * Reply to a comment entry; the sheet shows at once and, on send, posts RxReplyCommentEvent.
     */
    public ReplyDialog(Activity context, final CommentBean.BodyBean.CommentListBean listBean, final String worksType) {
        init(context, listBean, worksType);
    }

    /**
     * Overload for LeaveMessageBean items. It builds the same layout and listeners as the
     * CommentBean overload below, but posts a different event and category string. When listBean
     * is null, the sheet shows with no name and no button listeners.
     */
    private void init(final Activity context, final LeaveMessageBean.BodyBean.CommentListBean listBean, final String worksType) {
        this.context = context;
        dialog = new AlertDialog.Builder(context,
                R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window
                .setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_reply);

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        tv_name = window.findViewById(R.id.tv_name);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_count = window.findViewById(R.id.tv_count);
        tv_ok = window.findViewById(R.id.tv_ok);
        et_content = window.findViewById(R.id.et_content);
        // Clearing these AlertDialog flags lets et_content take focus and bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        if (listBean != null) {
            tv_name.setText(listBean.getUserName());
            tv_cancel.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    dismiss();
                }
            });
            tv_ok.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    String commentCont = et_content.getText().toString();
                    // TextUtils.isEmpty treats both null and "" as empty, so either value becomes
                    // "article". The fixed arguments "message", "" and "1" are passed unchanged.
                    // The user's text goes in alongside the comment id and user id.
                    RxBus.getInstance().post(new RxReplyLeaveMessageEvent(listBean.getWorksNo(),
                            TextUtils.isEmpty(worksType)?"article":worksType,
                            listBean.getAuthorId(), "message",
                            commentCont, listBean.getCommentId(), "", "1", listBean.getUserId()));
                    SystemUtils.hideSoftKeyBoard2(context);
                    dismiss();
                }
            });

            // Send is enabled with shape_nocreate_btn once any character is present. It goes back
            // to disabled with shape_nologin_btn when the box is emptied.
            et_content.addTextChangedListener(new TextChangedListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_ok.setEnabled(true);
                        tv_ok.setBackgroundResource(R.drawable.shape_nocreate_btn);
                    } else {
                        tv_ok.setEnabled(false);
                        tv_ok.setBackgroundResource(R.drawable.shape_nologin_btn);

                    }
                    // The length is counted in chars of the Editable; for example, "abc" fills the
                    // count format with 3.
                    tv_count.setText(String.format(context.getString(R.string.reply_word_count), s.length()));
                }
            });
        }
    }

    /**
     * Overload for CommentBean items. It mirrors the leave-message version step for step, apart
     * from the event class and the "evaluate" category.
     */
    private void init(final Activity context, final CommentBean.BodyBean.CommentListBean listBean, final String worksType) {
        this.context = context;
        dialog = new AlertDialog.Builder(context,
                R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window
                .setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_reply);

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        tv_name = window.findViewById(R.id.tv_name);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_count = window.findViewById(R.id.tv_count);
        tv_ok = window.findViewById(R.id.tv_ok);
        et_content = window.findViewById(R.id.et_content);
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        if (listBean != null) {
            tv_name.setText(listBean.getUserName());
            tv_cancel.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    dismiss();
                }
            });
            tv_ok.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    String commentCont = et_content.getText().toString();
                    // As in the other overload, a null or empty worksType becomes "article". The
                    // category passed here is "evaluate" rather than "message".
                    RxBus.getInstance().post(new RxReplyCommentEvent(listBean.getWorksNo(),
                            TextUtils.isEmpty(worksType)?"article":worksType,
                            listBean.getAuthorId(), "evaluate",
                            commentCont, listBean.getCommentId(), "", "1", listBean.getUserId()));
                    // The keyboard is hidden before dismissing, while the dialog is still
                    // attached.
                    SystemUtils.hideSoftKeyBoard2(context);
                    dismiss();
                }
            });

            et_content.addTextChangedListener(new TextChangedListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_ok.setEnabled(true);
                        tv_ok.setBackgroundResource(R.drawable.shape_nocreate_btn);
                    } else {
                        tv_ok.setEnabled(false);
                        tv_ok.setBackgroundResource(R.drawable.shape_nologin_btn);

                    }
                    tv_count.setText(String.format(context.getString(R.string.reply_word_count), s.length()));
                }
            });
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }


}

/*
 * Bottom sheet for replying to a post comment, shown on construction. It displays the target's
 * username and comment text, tracks the typed length and keeps the send button off while the box
 * is empty. On send, it posts an RxReplyPostEvent carrying the text, comment id and user id, hides
 * the keyboard and closes. When listBean is null, no text is filled in and no listeners are
 * attached.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxReplyPostEvent;
import com.pelnenex.tag_tree.utils.SystemUtils;

public class ReplyAuthorPostDialog {
    private AlertDialog dialog;
    private Context context;

    private TextView tv_name;
    private TextView tv_cancel;
    private TextView tv_count;
    private TextView tv_ok;
    private EditText et_content;


    public ReplyAuthorPostDialog(Activity context, final PostLeavingBean.BodyEntity.PostsCommentListEntity listBean) {
        init(context, listBean);
    }

    /**
     * show() comes before setContentView so that dialog_reply_post replaces the default
     * AlertDialog content.
     */
    private void init(final Activity context, final PostLeavingBean.BodyEntity.PostsCommentListEntity listBean) {
        this.context = context;
        dialog = new AlertDialog.Builder(context,
                R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window
                .setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_reply_post);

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
        // AlertDialog sets these flags when its own content has no text field, which keeps the
        // soft keyboard from appearing. Clearing them lets et_content receive focus and open the
        // keyboard.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        if (listBean != null) {
            // The label reads as username, full-width colon, then the comment text, for example
            // "Ann：Nice photo".
            tv_name.setText(listBean.getUsername() + "：" + listBean.getCommentContent());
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
                    // The text is sent as typed, with no trimming, so content made only of spaces
                    // is still posted.
                    RxBus.getInstance().post(new RxReplyPostEvent(commentCont, listBean.getCommentId(), listBean.getUserId()));
                    SystemUtils.hideSoftKeyBoard2(context);
                    dismiss();
                }
            });

            // This watcher is the only place the send button's state changes. Until the first
            // edit, tv_ok keeps whatever enabled state the layout gives it.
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
                    // The current length fills the reply_word_count format string; for example,
                    // typing "hi" formats it with 2.
                    tv_count.setText(String.format(context.getString(R.string.reply_word_count), s.length()));
                }
            });
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }


}

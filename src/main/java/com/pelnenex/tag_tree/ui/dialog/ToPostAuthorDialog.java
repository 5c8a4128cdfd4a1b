/*
 * Bottom-sheet comment box for a post, built and shown by the constructor. Typing keeps the send
 * button's enabled state, its background and the character counter in step with the text length.
 * Sending posts the raw text on RxBus, hides the keyboard and closes. The dialog never submits
 * anything itself, so the RxPostInvitationEvent subscriber must make the request.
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
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostInvitationEvent;
import com.pelnenex.tag_tree.utils.SystemUtils;

/**
 * 帖子详情页底部的评论输入框（评论帖子），确认后发 RxPostInvitationEvent(内容)，由帖子详情页提交。
 */
public class ToPostAuthorDialog {
    private AlertDialog dialog;
    /**
     * Holds the Activity passed in, used for string resources and for hiding the keyboard.
     */
    private Context context;

    private TextView tv_name;
    private TextView tv_cancel;
    private TextView tv_count;
    private TextView tv_ok;
    private EditText et_content;

    public ToPostAuthorDialog(Activity context) {
        init(context);
    }

    private void init(final Activity context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // show() must precede setContentView, or the dialog's own layout replaces this one.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_reply_post);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width with zero decor padding makes the sheet span the screen.
        window.setAttributes(params);
        tv_name = window.findViewById(R.id.tv_name);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_count = window.findViewById(R.id.tv_count);
        tv_ok = window.findViewById(R.id.tv_ok);
        et_content = window.findViewById(R.id.et_content);
        // 让输入框可以获取焦点并弹出软键盘
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_name.setText("评论帖子");
        // Sending starts disabled because the box is empty; only afterTextChanged enables it.
        tv_ok.setEnabled(false);
        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The text is posted untrimmed, so a comment of only spaces passes the length
                // check and is sent.
                String content = et_content.getText().toString();
                RxBus.getInstance().post(new RxPostInvitationEvent(content));
                // Keyboard hiding goes through the activity, since the dialog window is about to
                // close.
                SystemUtils.hideSoftKeyBoard2(context);
                dismiss();
            }
        });
        et_content.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even one space, enables sending and swaps to the active
                // background; clearing the box reverts both.
                if (s.length() > 0) {
                    tv_ok.setEnabled(true);
                    tv_ok.setBackgroundResource(R.drawable.shape_nocreate_btn);
                } else {
                    tv_ok.setEnabled(false);
                    tv_ok.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
                // The counter shows the current length through the reply_word_count format, e.g.
                // typing "hi" passes 2.
                tv_count.setText(String.format(context.getString(R.string.reply_word_count), s.length()));
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

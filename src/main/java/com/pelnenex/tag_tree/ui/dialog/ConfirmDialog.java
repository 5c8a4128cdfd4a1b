/*
 * Base class for yes/no dialogs. The constructor builds, shows and lays out the dialog, fills in
 * the message and wires both buttons, so creating a subclass instance is enough to put it on
 * screen. A subclass constructor assigns its own fields only after this constructor has shown the
 * dialog. That works because onConfirm runs only on a later tap. Subclasses supply only onConfirm.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

/**
 * 居中的确认框（dialog_delete_book）：提示语 + 取消 / 确定，构造即显示。
 * 取消时关闭；确定时调用 onConfirm()（子类在这里发事件），400ms 后关闭。
 */
public abstract class ConfirmDialog {
    private AlertDialog dialog;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_name_count;

    public ConfirmDialog(Context context, String message) {
        init(context, message);
    }

    private void init(Context context, String message) {
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // show() must precede setContentView, or the AlertDialog's own layout replaces this one.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_delete_book);
        // Removes the decor padding so the full-width setting reaches the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // The views are looked up in the window after setContentView, because only then are they
        // part of it.
        tv_name_count = (TextView) window.findViewById(R.id.tv_name_count);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tv_name_count.setText(message);

        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                onConfirm();
                //界面关闭
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 400);
            }
        });
    }

    /**
     * 点了确定
     */
    protected abstract void onConfirm();

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

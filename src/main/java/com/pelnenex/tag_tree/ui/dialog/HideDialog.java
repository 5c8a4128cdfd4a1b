/*
 * Shows a centred confirmation dialog with cancel and OK buttons as soon as it is constructed. OK
 * posts an RxHideAuthorEvent on the shared RxBus for subscribers to act on, then closes the dialog
 * 400 ms later. Cancel closes it at once without posting anything.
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
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideAuthorEvent;

public class HideDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView tv_cancel;
    private TextView tv_ok;

    public HideDialog(final Context context, final String content) {
        init(context, content);
    }

    private void init(final Context context, final String content) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The content is set after show() so it replaces the layout the AlertDialog installs on
        // its first show, and no window animation is applied here.
        window.setContentView(R.layout.dialog_hide);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                //发送隐藏作者事件
                RxBus.getInstance().post(new RxHideAuthorEvent());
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

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Shows a centred, full-width confirmation dialog for filing a complaint as soon as it is
 * constructed. Cancel just closes it. OK posts an RxFeedEvent tagged "complaint" on the RxBus and
 * closes the dialog 400 ms later, so acting on the complaint is left to whoever receives the
 * event.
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
import com.pelnenex.tag_tree.rxbus.event.RxFeedEvent;

/**
 * 投诉弹窗
 */
public class ComplaintDialog {

    private TextView tv_cancel, tv_ok;

    private AlertDialog dialog;
    private Context context;

    /**
     * Exposes the dialog, which the constructor has already shown.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    private void init(final Context context, final String complaintType) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // Set after show() so this layout replaces the one AlertDialog installs while showing.
        window.setContentView(R.layout.dialog_complaint);
        //取消白色边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_ok = window.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxFeedEvent("complaint"));
                // The Handler binds to the clicking thread's looper, so the delayed dismiss runs
                // there after the event has already been posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },400);
            }
        });
    }
    /**
     * Construction shows the dialog; there is no separate show call.
     */
    public ComplaintDialog(final Context context,String complaintType){
        init(context,complaintType);
    }
    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Shows a bottom confirmation sheet for signing out. Cancel only closes it. The other button posts
 * an RxSignOutEvent on RxBus and then closes it, leaving the sign-out itself to subscribers. The
 * constructor shows the sheet at once, and init applies the full-width bottom layout.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSignOutEvent;

/**
 * 账号退出弹框
 */

public class LoginOutDialog {
    private TextView tvCancel;
    private TextView tvBack;
    private AlertDialog dialog;
    private Context context;
    public LoginOutDialog(Context context){
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Must run before setContentView, because AlertDialog installs its own layout while
        // showing.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_login_out);
        window.getDecorView().setPadding(0, 0, 0, 0);


        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tvCancel = window.findViewById(R.id.tvCancel);
        tvBack = window.findViewById(R.id.tvBack);

        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });

        tvBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The event is posted before dismiss, and no sign-out work happens in this class.
                RxBus.getInstance().post(new RxSignOutEvent());
                dismiss();
            }
        });
    }

    /**
     * The dialog is already showing when the constructor returns.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();

    }
}

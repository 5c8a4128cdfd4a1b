/*
 * Shows a bottom sheet with two action rows and a cancel row as soon as it is constructed. Taps on
 * tv_take and tv_select are passed to the caller's listener with the tapped view, so the caller
 * tells them apart by view id, and tv_cancel only closes the sheet.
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

public class HeadPortraitDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView tv_take;
    private TextView tv_select;
    private TextView tvCancel;

    /**
     * The listener must be non-null, because either action tap invokes it.
     */
    public HeadPortraitDialog(final Context context, final View.OnClickListener listener) {
        init(context, listener);
    }

    private void init(final Context context, final View.OnClickListener listener) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // The dialog is shown before setContentView so the custom layout replaces the one the
        // AlertDialog installs on its first show.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_head_portrait);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_take = (TextView) window.findViewById(R.id.tv_take);
        tv_select = (TextView) window.findViewById(R.id.tv_select);
        tvCancel = (TextView) window.findViewById(R.id.tvCancel);
        tv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs first and the sheet closes only after it returns, so
                // an exception thrown by the listener leaves the sheet open.
                listener.onClick(view);
                dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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

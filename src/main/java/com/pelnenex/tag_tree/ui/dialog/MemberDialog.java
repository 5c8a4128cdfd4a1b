/*
 * Builds and immediately shows a full-width dialog from the member_dialog layout. The dialog has
 * two actions: a cancel icon that only closes it, and a join text that closes it and then passes
 * the click on to the caller's listener. All setup happens in the constructor, so creating the
 * object is what displays it.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class MemberDialog {
    private AlertDialog dialog;
    private Context context;

    public MemberDialog(Context context, View.OnClickListener listener) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Back presses and outside touches do not close it; only the two views below or dismiss()
        // do.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.member_dialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        TextView tv_join = (TextView) window.findViewById(R.id.tv_join);
        ImageView ivCancel = (ImageView) window.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        tv_join.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dialog is closed before the caller's listener runs, and the listener
                // receives the join view as v.
                dismiss();
                listener.onClick(v);
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

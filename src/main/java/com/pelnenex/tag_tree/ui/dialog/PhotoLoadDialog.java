/*
 * Shows a centered, full-width, non-cancelable loading dialog built from load_photo_dialog as soon
 * as it is constructed. Callers close it through dismiss(), which checks the dialog for null
 * first.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.CircularProgressView;

public class PhotoLoadDialog {

    private AlertDialog dialog;
    private Context context;
    private CircularProgressView progress1;
    private CircularProgressView progress2;

    public PhotoLoadDialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing())
            dialog.dismiss();
        dialog.show();
        // Set after show(); with cancelable false, Back and outside touches do not close the
        // dialog, so dismiss() is how it gets closed.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置
        window.setContentView(R.layout.load_photo_dialog);
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度由内容决定
        window.setAttributes(lp);

        // Both progress views come from the installed layout and are held only until the dialog is
        // dismissed.
        progress1 = window.findViewById(R.id.progress1);
        progress2 = window.findViewById(R.id.progress2);

        // Drops the progress view references whenever the dialog closes, whatever closed it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                progress1 = null;
                progress2 = null;
            }
        });
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}

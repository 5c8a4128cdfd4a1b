/*
 * Bottom sheet, shown on construction, that offers to save an image or cancel. Cancel dismisses
 * the sheet. Save first checks the write-storage permission through PermissionHandler and stops if
 * it is not granted. Otherwise it hands the picture URL, the dialog and the isAllowDownload flag
 * to RxSaveImage.saveImageToGallery.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.widget.PermissionHandler;
import com.pelnenex.tag_tree.ui.widget.RxSaveImage;

public class SaveImageDialog {
    private AlertDialog dialog;
    private Activity context;

    private TextView tv_save;
    private TextView tv_cancel;

    public SaveImageDialog(final Activity context, final String picUrl, final String isAllowDownload) {
        init(context, picUrl, isAllowDownload);
    }

    /**
     * show() precedes setContentView so that dialog_save_image replaces the AlertDialog's built-in
     * content.
     */
    private void init(final Activity context, final String picUrl, final String isAllowDownload) {
        this.context = context;
        dialog = new AlertDialog.Builder(context,
                R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window
                .setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_save_image);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv_save = window.findViewById(R.id.tv_save);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        // Cancel uses a plain View.OnClickListener, unlike save, which uses OnViewClickListener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_save.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                // If the permission check fails, the sheet stays open and nothing is saved.
                if (!PermissionHandler.isHandlePermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                // picUrl fills both of the first two arguments. The dialog itself is passed along,
                // and this listener does not dismiss it.
                RxSaveImage.saveImageToGallery(context, picUrl, picUrl, dialog, isAllowDownload);
            }
        });

    }

    public void dismiss() {
        dialog.dismiss();
    }

}

/*
 * Shows a bottom sheet that names the item at the top and offers hide, complaint and cancel. Hide
 * and complaint close the sheet, then open HideDialog or ComplaintDialog with the same name, and
 * cancel only closes it. It uses dialog_hide_complaint_v2, with a tv_cancel row where
 * HideOriComplaintDialog has an flClose frame.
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

public class HideOriComplaint_v2Dialog {
    private Context context;
    private AlertDialog dialog;
    private TextView tv_hide; //隐藏
    private TextView tv_complaint;//投诉
    private TextView tv_cancel;//取消
    private TextView tv_name;//名称

    public HideOriComplaint_v2Dialog(final Context context,final String name) {
        init(context,name);
    }

    private void init(final Context context, final String name) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_hide_complaint_v2);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_name = (TextView) window.findViewById(R.id.tv_name);
        tv_hide = (TextView) window.findViewById(R.id.tv_hide);
        tv_complaint = (TextView) window.findViewById(R.id.tv_complaint);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        // The name appears as given, with no prefix or quotes, and a null name leaves the title
        // empty.
        tv_name.setText(name);
        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
            }
        });
        tv_hide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The sheet closes before the next dialog is created, so the follow-up opens over
                // the screen rather than over this sheet.
                dismiss();
                new HideDialog(view.getContext(), name);
            }
        });
        tv_complaint.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
                // view.getContext() is the context of this dialog's views, so the complaint dialog
                // is built from the same context this sheet used.
                new ComplaintDialog(view.getContext(),name);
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

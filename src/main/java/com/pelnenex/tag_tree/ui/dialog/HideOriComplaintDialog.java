/*
 * Shows a bottom sheet that offers hide and complaint for an item identified by name, plus a close
 * frame. Either action closes this sheet and opens a follow-up, HideDialog for hide or
 * ComplaintDialog for complaint, each receiving the same name. The name is not displayed here,
 * only passed on.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class HideOriComplaintDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView     tv_hide;//隐藏
    private TextView     tv_complaint;//投诉
    private FrameLayout flClose;//关闭

    public HideOriComplaintDialog(final Context context, final String name){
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
        window.setContentView(R.layout.dialog_hide_complaint);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        flClose = (FrameLayout) window.findViewById(R.id.flClose);
        tv_hide = (TextView) window.findViewById(R.id.tv_hide);
        tv_complaint = (TextView) window.findViewById(R.id.tv_complaint);
        // Besides Back or a tap outside the cancelable dialog, flClose is the way to leave without
        // choosing an action.
        flClose.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
            }
        });
        tv_hide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
                // The follow-up dialog is built from the context of this dialog's own view, and it
                // is created after dismiss so the two never overlap.
                new HideDialog(view.getContext(),name);
            }
        });
        tv_complaint.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
                // ComplaintDialog gets the same name that HideDialog would, so the caller's name
                // reaches whichever branch is chosen.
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

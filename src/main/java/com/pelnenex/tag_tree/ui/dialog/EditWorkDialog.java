/*
 * Builds and immediately shows a full-width bottom sheet with edit, delete and cancel rows for one
 * work. The constructor does all the work, so creating the object is enough to display it. Edit
 * and delete both hand the captured worksNo to an EditOrDelWorkDialog, told apart only by their
 * prompt text, and then close this sheet. Cancel just closes it.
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

/**
 * 作品详情页“更多”底部弹框：编辑或删除自己的作品。两项都先经 EditOrDelWorkDialog 确认，
 * 确认后由它发 RxWorksEditEvent / RxWorksDelEvent。
 */
public class EditWorkDialog {
    private AlertDialog dialog;
    private Context context;
    private TextView tv_edit;
    private TextView tv_delete;
    private TextView tvCancel;

    public EditWorkDialog(Context context, String worksNo) {
        init(context, worksNo);
    }

    private void init(Context context, final String worksNo) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // The layout is installed after show(); otherwise AlertDialog's own content would replace
        // it.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_edit_work);
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_edit = window.findViewById(R.id.tv_edit);
        tv_delete = window.findViewById(R.id.tv_delete);
        tvCancel = window.findViewById(R.id.tvCancel);

        //编辑作品
        tv_edit.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The prompt must contain 修改, since that word is what makes the confirmation post
                // an edit rather than a delete.
                new EditOrDelWorkDialog(v.getContext(), worksNo, "确定修改该作品？");
                dismiss();
            }
        });
        //删除作品
        tv_delete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Wording without 修改 makes the confirmation post RxWorksDelEvent.
                new EditOrDelWorkDialog(v.getContext(), worksNo, "确定删除该作品？");
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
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

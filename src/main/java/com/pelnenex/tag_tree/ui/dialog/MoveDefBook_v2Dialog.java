/*
 * Shows a centered, full-width confirmation dialog telling how many selected works (moveCount)
 * will be added to the list defBookName. Cancel only closes it. OK posts an RxMoveDefEvent, the
 * same event the bottom-sheet MoveDefBookDialog posts, and closes the dialog 400 ms later. Showing
 * happens inside the constructor, and getDialog returns the AlertDialog for callers.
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
import com.pelnenex.tag_tree.rxbus.event.RxMoveDefEvent;

public class MoveDefBook_v2Dialog {
    private AlertDialog dialog;
    private Context context;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_name_count;

    public MoveDefBook_v2Dialog(Context context, String defBookName, int moveCount) {

        init(context, defBookName, moveCount);
    }
    private void init(Context context, String defBookName, int moveCount) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Centered and with no window animation set, unlike the bottom sheets in this package.
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_move_defbook_v2);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        tv_name_count = (TextView) window.findViewById(R.id.tv_name_count);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_ok = window.findViewById(R.id.tv_ok);
        // Values are concatenated as given; a moveCount of 0 would still be shown as 0 works.
        tv_name_count.setText("确认将选中的" + moveCount + "个作品加入“" + defBookName + "”书单吗?");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The event is posted before the delay, so subscribers react while the dialog is
                // still visible; it closes 400 ms later through the click thread's Handler.
                RxBus.getInstance().post(new RxMoveDefEvent());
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

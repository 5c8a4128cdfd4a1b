/*
 * Shows a bottom-anchored, full-width confirmation sheet whose text states how many selected works
 * (moveCount) will be added to the list named defBookName. It performs no move itself: confirming
 * posts an RxMoveDefEvent for subscribers to act on and closes the sheet 400 ms later, while the
 * close icon and the back text just dismiss. The constructor shows the dialog at once, and
 * getDialog exposes it for callers that need to watch or close it.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxMoveDefEvent;

public class MoveDefBookDialog {
    private AlertDialog dialog;
    private Context context;
    private TextView tvConfirm;
    private FrameLayout flClose;
    private TextView tv_name_count;
    private TextView tv_back;

    public MoveDefBookDialog(Context context, String defBookName, int moveCount) {

        init(context, defBookName, moveCount);
    }
    private void init(Context context, String defBookName, int moveCount) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_move_defbook);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        tv_name_count = (TextView) window.findViewById(R.id.tv_name_count);
        flClose = (FrameLayout) window.findViewById(R.id.flClose);
        tvConfirm = (TextView) window.findViewById(R.id.tvConfirm);
        tv_back = window.findViewById(R.id.tv_back);
        // Both values are spliced in as given, so a moveCount of 3 shows 3 and a null name shows
        // the text null.
        tv_name_count.setText("确认将选中的" + moveCount + "个作品加入“" + defBookName + "”书单吗?");

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_back.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxMoveDefEvent());
                // The event goes out first and the dismiss is queued on the click thread's
                // Handler, so the sheet stays visible for 400 ms after confirming.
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

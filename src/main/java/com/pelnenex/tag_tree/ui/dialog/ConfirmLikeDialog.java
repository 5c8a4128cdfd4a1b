/*
 * Shows a bottom sheet asking the user to confirm starring, as soon as it is constructed. The
 * close button dismisses it at once. The confirm button posts an empty RxLikeEvent on the RxBus
 * and dismisses 350 ms later, so whoever receives the event carries out the action itself.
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
import com.pelnenex.tag_tree.rxbus.event.RxLikeEvent;

/**
 * 星标弹窗
 */
public class ConfirmLikeDialog {
    private TextView tvConfirmStarring;
    private FrameLayout flClose;

    private AlertDialog dialog;
    private Context context;

    /**
     * Exposes the confirm button view, which is found once during construction.
     */
    public TextView getTvConfirmStarring() {
        return tvConfirmStarring;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    private void init(final Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);

        // Set after show() so this layout replaces the one AlertDialog installs while showing.
        window.setContentView(R.layout.dialog_like_confirm);

        //取消白色边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        flClose = window.findViewById(R.id.flClose);
        tvConfirmStarring = window.findViewById(R.id.tvConfirmStarring);

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //确认星标
        tvConfirmStarring.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxLikeEvent());
                // The Handler binds to the clicking thread's looper; the event is posted before
                // the sheet starts to close.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 350);
            }
        });
    }

    public ConfirmLikeDialog(final Context context) {
        init(context);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

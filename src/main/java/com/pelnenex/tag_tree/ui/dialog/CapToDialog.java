/*
 * Shows a bottom-sheet dialog from its constructor that lets the user confirm a starring action;
 * the capEnough flag chooses its image, which hint text is visible, and the confirm button's look
 * and enabled state. Tapping confirm posts an RxCapEvent on the app's RxBus and dismisses the
 * dialog 350 ms later, while the close area dismisses at once. getTvConfirmStarring exposes the
 * confirm button so callers can change it after construction.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCapEvent;

public class CapToDialog {
    private Context context;
    private AlertDialog dialog;
    private ImageView iv_cap;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private FrameLayout flClose;
    private TextView tvConfirmStarring;


    public CapToDialog(Context context, boolean capEnough) {
        init(context, capEnough);
    }

    private void init(Context context, boolean capEnough) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // Shown before the content view is set, because AlertDialog installs its own layout on
        // first show and the custom layout replaces it afterwards.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_cap_to);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        flClose = window.findViewById(R.id.flClose);
        tv1 = window.findViewById(R.id.tv1);
        tv2 = window.findViewById(R.id.tv2);
        tv3 = window.findViewById(R.id.tv3);
        iv_cap = window.findViewById(R.id.iv_cap);
        tvConfirmStarring = window.findViewById(R.id.tvConfirmStarring);

        // The two branches mirror each other: true shows tv2 and hides tv3 with an enabled,
        // outlined button, and false shows tv3 and hides tv2 with a disabled button on a different
        // background.
        if (capEnough) {
            iv_cap.setImageResource(R.mipmap.ic_has_cap_v2);
            tv3.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setTextColor(Color.parseColor("#ff78787c"));
            tvConfirmStarring.setEnabled(true);
            tvConfirmStarring.setBackgroundResource(R.drawable.bg_item_darft_line_v6);
            tvConfirmStarring.setTextColor(Color.parseColor("#ff3bb2bf"));

        } else {
            iv_cap.setImageResource(R.mipmap.ic_nohas_cap_v2);
            tv3.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
            tv1.setTextColor(Color.parseColor("#ffb7b7bb"));
            // A disabled view receives no taps, so the event below is posted only when capEnough
            // was true, unless a caller enables the button through getTvConfirmStarring.
            tvConfirmStarring.setEnabled(false);
            tvConfirmStarring.setBackgroundResource(R.drawable.shape_nologin_btn);
            tvConfirmStarring.setTextColor(Color.parseColor("#ffffff"));

        }

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirmStarring.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The event is posted before the dialog closes, so RxBus subscribers are reached
                // while the dialog is still on screen.
                RxBus.getInstance().post(new RxCapEvent());
                // A Handler created without a Looper uses the calling thread's looper, here the UI
                // thread; if the close area has already dismissed the dialog, the delayed dismiss
                // finds it not showing and does nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 350);
            }
        });
    }



    public TextView getTvConfirmStarring() {
        return tvConfirmStarring;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Shows a centred, non-cancelable slider check as soon as it is constructed. The seek bar runs
 * from 0 to 100, and the result is judged only when the finger lifts. Full travel closes the
 * dialog and calls onVerifyFinish(); anything less resets the bar and calls onVerifyUnFinish()
 * while the dialog stays open. The close button also counts as a failure, so subclasses must treat
 * unfinished as either a retry or an abandon.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

/**
 * 发送验证码前的人机验证：把滑块拖到最右端才算通过。通过后关闭并调用 onVerifyFinish()；
 * 中途松手则滑块复位并调用 onVerifyUnFinish()。
 */
public abstract class VerifyDialog {
    private AlertDialog dialog;
    private Context context;
    private SeekBar sb_verify;
    private TextView tv_hint;
    private FrameLayout flClose;

    public VerifyDialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // Back and outside taps cannot close it, so the close button and a pass are the user's
        // only exits.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_verify);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        sb_verify = window.findViewById(R.id.sb_verify);
        tv_hint = window.findViewById(R.id.tv_hint);
        flClose = window.findViewById(R.id.flClose);
        // With max 100, a pass needs progress of exactly 100; releasing at 99 fails.
        sb_verify.setMax(100);
        sb_verify.setProgress(0);
        tv_hint.setText("请按住滑块，拖动到最右边");

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then reported as unfinished, the same callback as
                // a failed drag.
                dismiss();
                onVerifyUnFinish();
            }
        });
        sb_verify.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    //验证通过
                    tv_hint.setText("验证通过");
                    // The dialog closes before the callback, so onVerifyFinish() can go straight
                    // on to the next step.
                    dismiss();
                    onVerifyFinish();
                } else {
                    //未拖到最右边，复位
                    seekBar.setProgress(0);
                    tv_hint.setText("验证未通过，请重新拖动滑块");
                    // Unlike the close button, a failed drag leaves the dialog showing for another
                    // attempt.
                    onVerifyUnFinish();
                }
            }
        });
    }

    // 验证通过
    protected abstract void onVerifyFinish();

    // 验证未通过
    protected abstract void onVerifyUnFinish();

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

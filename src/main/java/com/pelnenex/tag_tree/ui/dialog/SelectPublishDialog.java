/*
 * Shows a bottom sheet for picking the region a post goes to, offering two of three rows depending
 * on the type passed in. The rows act as one exclusive choice over three checkboxes, and
 * confirming broadcasts the chosen region as an RxRegionEvent on the RxBus instead of returning it
 * to the caller. A warning icon shows an extra custom toast. The dialog is shown from the
 * constructor and closed by confirm or dismiss.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRegionEvent;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.utils.ToastUtils;

public class SelectPublishDialog {
    private AlertDialog dialog;
    private Context context;
    private LinearLayout ll_original;
    private LinearLayout ll_slash;
    private LinearLayout ll_draw;
    private TextView tvConfirm;
    private ImageView iv_warn;
    /**
     * Together they act as a single choice: each row click checks its own box and clears the other
     * two.
     */
    private DefaultCheckBox cb_original, cb_slash, cb_draw;

    public SelectPublishDialog(Context context, String type) {

        super();
        init(context, type);
    }

    private void init(final Context context, String type) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Showing first lets AlertDialog install its default layout, which setContentView below
        // then replaces; the window lookups only find views from dialog_select_publish after that.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部弹出
        window.setWindowAnimations(R.style.BottomDialogAnimation);//设置底部进入动画
        window.setContentView(R.layout.dialog_select_publish);//设置弹窗内容
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        iv_warn = window.findViewById(R.id.iv_warn);
        cb_original = window.findViewById(R.id.cb_original);
        cb_slash = window.findViewById(R.id.cb_slash);
        tvConfirm = window.findViewById(R.id.tvConfirm);
        ll_original = window.findViewById(R.id.ll_original);
        ll_slash = window.findViewById(R.id.ll_slash);
        ll_draw = window.findViewById(R.id.ll_draw);
        cb_draw = window.findViewById(R.id.cb_draw);

        // For "img" the choices are draw and slash; any other type, null included, offers original
        // and slash. The confirm handler still reads the hidden row's checkbox.
        if ("img".equals(type)) {
            ll_draw.setVisibility(View.VISIBLE);
            ll_slash.setVisibility(View.VISIBLE);
            ll_original.setVisibility(View.GONE);
        } else {
            ll_original.setVisibility(View.VISIBLE);
            ll_slash.setVisibility(View.VISIBLE);
            ll_draw.setVisibility(View.GONE);
        }


        // Selecting a row also enables confirm and switches its text to the active color; nothing
        // in this dialog disables it again.
        ll_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_original.setChecked(true);
                cb_slash.setChecked(false);
                cb_draw.setChecked(false);
                tvConfirm.setEnabled(true);
                tvConfirm.setTextColor(Color.parseColor("#FF008CC2"));
            }
        });

        ll_slash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_slash.setChecked(true);
                cb_original.setChecked(false);
                cb_draw.setChecked(false);
                tvConfirm.setEnabled(true);
                tvConfirm.setTextColor(Color.parseColor("#FF008CC2"));
            }
        });

        ll_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_draw.setChecked(true);
                cb_original.setChecked(false);
                cb_slash.setChecked(false);
                tvConfirm.setEnabled(true);
                tvConfirm.setTextColor(Color.parseColor("#FF008CC2"));
            }
        });
        iv_warn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Shows a custom toast built from warn_toast, anchored to the bottom and lifted by
                // a seventh of the display height; on a 1920-pixel-tall display the offset is 1920
                // / 7 = 274 pixels.
                View toastRoot = LayoutInflater.from(context).inflate(R.layout.warn_toast, null);
                Toast toastStart = new Toast(context);
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                toastStart.setGravity(Gravity.BOTTOM, 0, size.y / 7);
                toastStart.setView(toastRoot);
                toastStart.show();

            }
        });
        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Posts one region event for the first checked box in the order original, slash,
                // draw, and with none checked only shows a toast. The dialog closes in both cases,
                // so a missing choice also ends the selection.
                if (cb_original.isChecked()) {
                    RxBus.getInstance().post(new RxRegionEvent("original"));
                } else if (cb_slash.isChecked()) {
                    RxBus.getInstance().post(new RxRegionEvent("slash"));
                } else if (cb_draw.isChecked()) {
                    RxBus.getInstance().post(new RxRegionEvent("draw"));
                } else {
                    ToastUtils.showToast("请选择分区");
                }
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

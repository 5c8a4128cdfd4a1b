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


/**
 * 标签树详情里的隐藏标签确认框，确认后调用 hideTag()，由调用方发事件。
 */
public abstract class HideTag_v33Dialog {
    private AlertDialog dialog;
    private Context context;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_name_count;

    public HideTag_v33Dialog(Context context, final String tagName, final String tagNo) {
        init(context, tagName, tagNo);
    }

    private void init(Context context, final String tagName, final String tagNo) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // show() must precede setContentView, or the AlertDialog's own layout replaces this one.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_delete_book);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        tv_name_count = (TextView) window.findViewById(R.id.tv_name_count);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tv_name_count.setText("确认隐藏“" + tagName + "”标签吗?");

        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                hideTag();
                //界面关闭
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 400);
            }
        });
    }

    // 确认隐藏
    public abstract void hideTag();

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

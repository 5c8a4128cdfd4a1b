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
import com.pelnenex.tag_tree.rxbus.event.RxPostEditEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostDelEvent;

/**
 * 修改或删除帖子的确认框，content 为提示语（“确定修改该帖子？”或“确定删除该帖子？”），
 * 确认后分别发 RxPostEditEvent 或 RxPostDelEvent。
 */
public class EditOrDelPostDialog {
    private AlertDialog dialog;
    private Context context;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_name_count;

    public EditOrDelPostDialog(Context context, final String postsId, final String content) {
        init(context, postsId, content);
    }

    private void init(Context context, final String postsId, final String content) {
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
        tv_name_count.setText(content);

        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (content != null && content.contains("修改")) {
                    RxBus.getInstance().post(new RxPostEditEvent(postsId));
                } else {
                    RxBus.getInstance().post(new RxPostDelEvent(postsId));
                }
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

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

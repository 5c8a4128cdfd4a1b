/*
 * Builds and shows a centred prompt by reusing the delete-book layout with its texts replaced. The
 * left button just closes so the reader carries on; the right one opens the answer-rules page and
 * then closes the prompt.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;

/**
 * 作品带预警、而读者还没有通过答题时弹出的提示：去答题（答题规则页）或知道了（继续看作品）。
 */
public class WarnDialog {
    private AlertDialog dialog;
    /**
     * Held as an Activity, so startActivity needs no new-task flag.
     */
    private Activity context;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_name_count;

    public WarnDialog(Activity context) {
        init(context);
    }

    private void init(final Activity context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // dialog_delete_book is borrowed and its tv_name_count, tv_cancel and tv_ok are relabelled
        // below, so those ids must stay in that layout.
        window.setContentView(R.layout.dialog_delete_book);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        tv_name_count = (TextView) window.findViewById(R.id.tv_name_count);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tv_name_count.setText("该作品含有预警内容，请先阅读预警说明。完成答题后可参与更多互动。");
        tv_cancel.setText("知道了");
        tv_ok.setText("去答题");

        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // 知道了 only closes the prompt; nothing is recorded here, so it can be shown again
                // next time.
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The prompt is dismissed after starting the page, so returning from the rules
                // page does not find the prompt again.
                context.startActivity(new Intent(context, AnswerRulesActivity.class));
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

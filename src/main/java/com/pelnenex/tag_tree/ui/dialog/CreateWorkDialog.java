/*
 * Shows a dialog at the bottom of the screen with two choices of new work, article or picture.
 * Constructing it shows it at once. The three views are found in the window only after
 * setContentView. Each choice closes the dialog before calling the matching abstract method, so a
 * subclass can open another screen or dialog from there without this one still showing.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

/**
 * 新建作品弹框：选择新建文章或图片作品。构造即显示，选择后先关闭再回调。
 */
public abstract class CreateWorkDialog {
    private AlertDialog dialog;
    private Context context;
    private LinearLayout ll_article;
    private LinearLayout ll_photo;
    private TextView tvCancel;

    public CreateWorkDialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // show() must precede setContentView, or the AlertDialog's own layout replaces this one.
        dialog.show();
        Window window = dialog.getWindow();
        // Anchored to the bottom of the screen with its own enter and exit animation, full width
        // and wrapped height.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_create_work);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ll_article = window.findViewById(R.id.ll_article);
        ll_photo = window.findViewById(R.id.ll_photo);
        tvCancel = window.findViewById(R.id.tvCancel);

        //新建文章
        ll_article.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dismiss comes first, so the dialog is already closed even if the callback
                // throws.
                dismiss();
                onArticleClick();
            }
        });
        //新建图片
        ll_photo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
                onPhotoClick();
            }
        });
        // Cancel only closes the dialog, and neither callback runs.
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
    }

    /**
     * Called after the dialog has closed, when the article row is tapped.
     */
    public abstract void onArticleClick();

    public abstract void onPhotoClick();

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

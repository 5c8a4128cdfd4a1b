/*
 * Shows a full-screen dialog with a title, a description, a cover image and a blurred copy of an
 * image as its background, all built and shown from the constructor. init creates and shows the
 * dialog, then sets the content view and window size, looks up the views from the window and fills
 * them. imgUrl picks one of three image paths: the literal "def" uses a bundled default cover, any
 * other non-empty value is loaded as a remote image, and null or empty sets only a blurred
 * fallback background and leaves the cover view as the layout defines it. The close icon calls
 * dismiss(), which dismisses the held dialog.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.SystemUtils;

public class BookDescDialog {
    private AlertDialog dialog;
    private TextView tv_title;
    private TextView tv_desc;
    private ImageView iv_cancel;
    private OvalImage_v2View iv;
    private Activity context;
    private ImageView ivBg;


    public BookDescDialog(Activity context, String title, String desc, String imgUrl) {
        init(context, title, desc, imgUrl);
    }

    private void init(Activity context, String title, String desc, String imgUrl) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme2).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // AlertDialog installs its own layout when first shown, so the custom layout and the
        // full-screen size are applied after show() to replace it.
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_book_desc);
        // Clearing the decor padding lets the MATCH_PARENT width and height reach the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        tv_title = window.findViewById(R.id.tv_title);
        tv_desc = window.findViewById(R.id.tv_desc);
        iv_cancel = window.findViewById(R.id.iv_cancel);
        iv = window.findViewById(R.id.iv);
        ivBg = window.findViewById(R.id.iv_bg);

        if (!TextUtils.isEmpty(imgUrl)) {

            // For "def", the same bundled image is used both blurred in the background and
            // unblurred as the cover.
            if ("def".equals(imgUrl)) {
                ivBg.setAlpha(0.42f);
                Glide.with(context).load(R.mipmap.ic_defbook_bg).apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 25, 30))).into(ivBg);
                iv.setImageResource(R.mipmap.ic_defbook_bg);
            } else {
                ivBg.setAlpha(0.42f);
                // The background is blurred through BlurTransformation, while the cover gets the
                // same URL through SystemUtils.loadPic3.
                Glide.with(context).load(imgUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 25, 30))).into(ivBg);
                SystemUtils.loadPic3(context, imgUrl, iv);
            }

        } else {
            // With no image URL only the background is set, and it comes from a different bundled
            // image than the "def" case.
            ivBg.setAlpha(0.42f);
            Glide.with(context).load(R.mipmap.ic_tag_detail).apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 25, 30))).into(ivBg);
        }
        // A null title or description leaves the TextView empty.
        tv_title.setText(title);
        tv_desc.setText(desc);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

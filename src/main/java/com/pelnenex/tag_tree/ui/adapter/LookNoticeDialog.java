/*
 * Shows a centred dialog for one home notice entry as soon as it is constructed. init creates and
 * shows the AlertDialog, replaces its content with dialog_look_notice, and fills it with the
 * notice's HTML content and formatted creation time. The entry at position 0 also shows two marker
 * images. Once the text has been laid out, the content area is capped at half the screen height
 * when the text reaches ten lines. The close icon and dismiss both close the dialog held in the
 * dialog field.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.DensityUtil;

public class LookNoticeDialog {

    private Activity context;
    private AlertDialog dialog;

    ImageView iv_top;
    ImageView iv_newest;
    ImageView iv_close;
    TextView tv_content;
    TextView tv_time;
    LinearLayout llparent;

    public LookNoticeDialog(Activity context, HomeNoticeBean.BodyBean.NoticeListBean body, int position) {
        init(context, body, position);
    }

    private void init(Activity context, HomeNoticeBean.BodyBean.NoticeListBean body, int position) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // setContentView on the window comes after show(), so the custom layout replaces the
        // content the dialog installs when it is shown.
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_look_notice);
        // Removing the decor padding and using MATCH_PARENT width lets the layout span the full
        // window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        //最大高度
        final int maxHeight = (int) (DensityUtil.getScreenHeight(context) * 0.5);
        //初始化控件
        iv_top = window.findViewById(R.id.iv_top);
        iv_newest = window.findViewById(R.id.iv_newest);
        iv_close = window.findViewById(R.id.iv_close);
        tv_content = window.findViewById(R.id.tv_content);
        tv_time = window.findViewById(R.id.tv_time);
        llparent = window.findViewById(R.id.llparent);

        if (position == 0) {
            iv_top.setVisibility(View.VISIBLE);
            iv_newest.setVisibility(View.VISIBLE);
        } else {
            iv_top.setVisibility(View.GONE);
            iv_newest.setVisibility(View.GONE);
        }

        final ViewGroup.LayoutParams layoutParams = llparent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!TextUtils.isEmpty(body.getContent())) {
            // Html.fromHtml turns the markup into styled text, and LinkMovementMethod makes its
            // links clickable. Empty content leaves the text and the height rule untouched.
            tv_content.setText(Html.fromHtml(body.getContent()));
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            // Posted so it runs after layout, when getLineCount reflects the wrapped text; before
            // layout it returns 0. With 10 or more lines the parent is fixed to maxHeight,
            // otherwise it wraps its content.
            tv_content.post(new Runnable() {
                @Override
                public void run() {
                    int lines = tv_content.getLineCount();
                    Log.e("tv_content", "lines = " + lines);
                    if (lines >= 10) {
                        layoutParams.height = maxHeight;
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    llparent.setLayoutParams(layoutParams);
                }
            });
        }

        tv_content.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        // Creation time is shown as month-day plus hours and minutes, without a year.
        tv_time.setText(DateFormatter.format(body.getCreateTime(), "M-dd HH:mm"));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Closes the dialog created in init. The close icon calls it, and so can the owner.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Shows a centred dialog with a link field and a name field. On confirm it checks the link against
 * an http URL pattern and posts both values as an RxLinkEvent on RxBus. The constructor shows the
 * dialog, and init lays out the window, finds the fields and wires cancel and confirm. isValid
 * supplies the confirm check.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLinkEvent;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入链接弹框
 */

public class LinkDialog {
    //匹配 网络协议/域名/资源地址  [协议默认http]
    private static final Pattern LINK_PATTERN = Pattern.compile("http://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?");
    private TextView tvCancel;
    private TextView tvConfirm;
    private AlertDialog dialog;
    private EditText et_link;
    private EditText et_link_name;
    private Context context;
    public LinkDialog(Context context){
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Giving AlertDialog an EditText view before show keeps it from setting
        // FLAG_ALT_FOCUSABLE_IM, so the soft keyboard can reach the fields of the content view set
        // below.
        dialog.setView(new EditText(context));
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        // This replaces AlertDialog's own layout, so it runs after show.
        window.setContentView(R.layout.dialog_link);
        window.getDecorView().setPadding(0, 0, 0, 0);


        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        et_link = window.findViewById(R.id.et_link);
        et_link_name = window.findViewById(R.id.et_link_name);
        tvCancel = window.findViewById(R.id.tvCancel);
        tvConfirm = window.findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Both fields are trimmed, and a typed http:// or https:// is dropped from the link
                // because the receivers add "http://" themselves. linkName may be empty and is
                // posted as it is.
                String link = et_link.getText().toString().trim().replaceFirst("(?i)^https?://", "");
                String linkName = et_link_name.getText().toString().trim();
                if (TextUtils.isEmpty(link)){
                    ToastUtils.showToast("请输入链接");
                }else {
                    // An invalid link leaves the dialog open so the text can be corrected.
                    if (isValid(link)){
                        RxBus.getInstance().post(new RxLinkEvent(link, linkName));
                        dismiss();
                    }else {
                        ToastUtils.showToast("链接无效");
                    }
                }

            }
        });

    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();

    }

    /**
     * 是否是有效链接
     */
    private boolean isValid(String link) {
        // The scheme is added back before matching, and matches() needs the whole string to fit
        // the pattern. "example.com/a?b=1" passes, while "localhost" fails because the host needs
        // at least one dot.
        Matcher matcher = LINK_PATTERN.matcher("http://"+link);
        return matcher.matches();
    }



}

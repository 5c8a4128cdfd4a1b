/*
 * Shows a centred, full-width privacy consent dialog as soon as it is constructed. The dialog
 * cannot be cancelled and has a tappable policy link plus decline and agree buttons. The link
 * opens PrivacyActivity on a PDF address built from NetworkModule.URL. Declining pops all
 * activities through ActivityManager and stores IS_AGREE_PRIVACY as false. Agreeing asks for
 * storage and coarse-location permissions, then stores IS_FIRST_IN as false and IS_AGREE_PRIVACY
 * as true. Both buttons finish by dismissing the one AlertDialog held in the dialog field.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivacyActivity;
import com.pelnenex.tag_tree.utils.ActivityManager;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PrivacyDialog {
    private AlertDialog dialog;
    private Activity context;

    private TextView tv_yes;
    private TextView tv_no;

    private TextView tv2;

    public PrivacyDialog(Activity context) {
        init(context);
    }

    /**
     * The dialog is shown before its content is set, so the AlertDialog has already built its
     * default content. The later window.setContentView then replaces that content with
     * dialog_privacy.
     */
    private void init(final Activity context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context,
                R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        // With cancelling off, the back key and outside taps leave the dialog open, so only the
        // two buttons can close it.
        dialog.setCancelable(false);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_privacy);
        window.getDecorView().setPadding(0, 0, 0, 0);

        // The decor padding was cleared just above, so MATCH_PARENT here lets the layout span the
        // full screen width.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv2 = window.findViewById(R.id.tv2);
        tv_no = window.findViewById(R.id.tv_no);
        tv_yes = window.findViewById(R.id.tv_yes);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append("你可阅读《隐私政策》了解信息，如你同意，请点击 “同意”开始接受我们的服务。");
        // A tap on the span starts PrivacyActivity and passes the policy PDF address as the "url"
        // extra.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context,
                        PrivacyActivity.class);
                intent.putExtra("url",
                        com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "files/privacy.pdf");
                context.startActivity(intent);
            }

            // Because super is not called, the default link colour and underline are both skipped.
            // The visible colour comes only from the ForegroundColorSpan added below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The prefix "你可阅读" is four characters long, so index 4 is the opening 《 and index 10 is
        // just after the closing 》. Both spans therefore cover exactly the six characters 《隐私政策》.
        spannableString.setSpan(clickableSpan, 4, 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(
                "#008CC2")), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes touches on the text to the ClickableSpan; without it, tapping
        // the title would do nothing.
        tv2.setMovementMethod(LinkMovementMethod.getInstance());
        tv2.setText(spannableString);

        tv_no.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Every activity on ActivityManager's stack is popped before the refusal is saved
                // and the dialog closed.
                ActivityManager.getScreenManager().popAllActivity();
                SPUtils.putBoolean("IS_AGREE_PRIVACY", false);
                dismiss();
            }
        });
        tv_yes.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The subscriber ignores the permission result. The preference writes and the
                // dismiss below run straight away, without waiting for the user to answer the
                // permission prompt.
                new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {

                            }
                        });
                SPUtils.putBoolean("IS_FIRST_IN", false);
                SPUtils.putBoolean("IS_AGREE_PRIVACY", true);
                dismiss();
            }
        });

    }

    /**
     * Returns the live AlertDialog so that callers can attach listeners or check its state.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }


}

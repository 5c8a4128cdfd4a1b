/*
 * Shows a full-width, centred guide dialog as soon as it is constructed, and each constructor
 * picks one of three setups. The eight-argument and two-argument forms inflate dialog_guide and
 * send a tap on ll_member to MemberActivity or AnswerRulesActivity. The one-argument form inflates
 * dialog_guide_work and sends ll_answer to AnswerRulesActivity. Each of these taps then finishes
 * the host. For a non-VIP user, closing the first form resets the host's search screen to its
 * first tab, and closing the second form finishes the host. The third form adds no close handling.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.google.android.material.tabs.TabLayout;

public class GuideDialog {
    private Activity context;
    /**
     * Each init overload creates and shows this dialog, so it is non-null once any constructor
     * returns, which getDialog and dismiss rely on.
     */
    private AlertDialog dialog;
    private LinearLayout ll_member;

    /**
     * The close listeners capture these views and change them whenever the dialog closes for a
     * non-VIP user, so tlSearch must have a tab at index 0.
     */
    public GuideDialog(final Activity context, final boolean isVIP, final TabLayout tlSearch, final String content, final RecyclerView rcTag, final RecyclerView rcUser, final LinearLayout llMoreParent, final NestedScrollView nsSearchLayout) {
        init(context, isVIP, tlSearch, content, rcTag, rcUser, llMoreParent, nsSearchLayout);
    }

    public GuideDialog(final Activity context, final boolean isVIP) {
        init(context, isVIP);
    }

    public GuideDialog(final Activity context) {
        init(context);
    }

    private void init(final Activity context, final boolean isVIP, final TabLayout tlSearch, final String content, final RecyclerView rcTag, final RecyclerView rcUser, final LinearLayout llMoreParent, final NestedScrollView nsSearchLayout) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.setCancelable(true);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // first shown. Setting the guide layout afterwards replaces that layout, and findViewById
        // can then find its views.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_guide);
        // With the decor padding cleared and the width set to MATCH_PARENT, the layout spans the
        // screen edge to edge, while WRAP_CONTENT keeps the height to the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ll_member = (LinearLayout) window.findViewById(R.id.ll_member);
        ll_member.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                // The host is finished right after MemberActivity starts, so Back does not return
                // to it.
                context.startActivity(new Intent(context, MemberActivity.class));
                context.finish();
            }
        });
        // A cancel (Back or a tap outside) also fires the dismiss listener below, so the reset
        // runs twice with the same end state.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (!isVIP) {
                    tlSearch.getTabAt(0).select();
                    // With a non-empty search term, the tag list is shown and the other two areas
                    // are hidden, while rcUser keeps its current visibility. With a null or empty
                    // term, both lists are hidden and only nsSearchLayout is shown.
                    if (!TextUtils.isEmpty(content)) {
                        rcTag.setVisibility(View.VISIBLE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcTag.setVisibility(View.GONE);
                        rcUser.setVisibility(View.GONE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // This covers closes that are not cancels, such as dismiss(), so the search screen is
        // reset however the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isVIP) {
                    tlSearch.getTabAt(0).select();
                    if (!TextUtils.isEmpty(content)) {
                        rcTag.setVisibility(View.VISIBLE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcTag.setVisibility(View.GONE);
                        rcUser.setVisibility(View.GONE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void init(final Activity context, final boolean isVIP) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.setCancelable(true);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_guide);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ll_member = (LinearLayout) window.findViewById(R.id.ll_member);
        ll_member.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                // Although the row is ll_member, this form opens AnswerRulesActivity and then
                // finishes the host.
                context.startActivity(new Intent(context, AnswerRulesActivity.class));
                context.finish();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A non-VIP user cannot stay on the host, because any close of the dialog finishes
                // the activity. A VIP user simply returns to it.
                if (!isVIP){
                    context.finish();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isVIP){
                    context.finish();
                }
            }
        });
    }

    private void init(final Activity context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.setCancelable(true);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        // This form registers no cancel or dismiss listener, so closing it leaves the host
        // activity running.
        window.setContentView(R.layout.dialog_guide_work);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        LinearLayout ll_answer = (LinearLayout) window.findViewById(R.id.ll_answer);
        ll_answer.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                context.startActivity(new Intent(context, AnswerRulesActivity.class));
                context.finish();
            }
        });
    }

    /**
     * Setting a cancel or dismiss listener on the returned dialog replaces the one installed by
     * init.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * This fires the dismiss listener. For non-VIP users of the first two forms, it therefore also
     * resets the search screen or finishes the host.
     */
    public void dismiss() {
        dialog.dismiss();
    }

}

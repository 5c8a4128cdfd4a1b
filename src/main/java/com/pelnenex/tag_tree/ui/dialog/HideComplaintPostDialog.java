/*
 * Presents a bottom sheet of actions on a single comment, titled with that comment's text. Each
 * action closes the sheet. Hide then opens ReplyPostDialog for the comment, delete opens
 * DelPostLeavingDialog, and complaint starts ComplainInsTypeActivity carrying the post and comment
 * ids. Apart from the delete dialog it opens, it behaves like HideComplaintPost2Dialog, including
 * the rule that only the user matching uid or the comment's author sees delete.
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
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.ComplainInsTypeActivity;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;

public class HideComplaintPostDialog {
    private Activity context;
    private AlertDialog dialog;
    private TextView tv_hide;//隐藏
    private TextView tv_complaint;//投诉
    private TextView tv_cancel;//取消
    private TextView tv_name;//名称
    private TextView tv_del;//删除

    public HideComplaintPostDialog(final Activity context, final PostLeavingBean.BodyEntity.PostsCommentListEntity listBean, final String uid) {
        init(context, listBean, uid);
    }

    private void init(final Activity context, final PostLeavingBean.BodyEntity.PostsCommentListEntity listBean, final String uid) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_hide_complaint_post);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_name = (TextView) window.findViewById(R.id.tv_name);
        tv_hide = (TextView) window.findViewById(R.id.tv_hide);
        tv_complaint = (TextView) window.findViewById(R.id.tv_complaint);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_del = (TextView) window.findViewById(R.id.tv_del);
        // Delete shows when the logged-in UID equals either uid or the comment's userId, and is
        // hidden otherwise. getUID() is dereferenced, so it must return non-null. For example,
        // with UID "5" and uid "5", the row shows whoever wrote the comment.
        if (LoginInfoUtils.getUID().equals(uid)||LoginInfoUtils.getUID().equals(listBean.getUserId())){
            //删除
            tv_del.setVisibility(View.VISIBLE);
        }else {
            tv_del.setVisibility(View.GONE);
        }
        // Concatenation puts the comment between the quote marks, so content "ok" reads 对“ok”, and
        // null content reads 对“null”.
        tv_name.setText("对“" + listBean.getCommentContent() + "”");
        tv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
            }
        });
        tv_hide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
                new ReplyPostDialog(context,listBean);
            }
        });
        tv_del.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
                // Dismissing first stops the action sheet from staying behind the confirmation
                // dialog, which gets the same host Activity and comment.
                new DelPostLeavingDialog(context,listBean);
            }
        });
        tv_complaint.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(view.getContext(), ComplainInsTypeActivity.class);
                intent.putExtra("postsId", listBean.getPostsId());
                intent.putExtra("commentId", listBean.getCommentId());
                context.startActivity(intent);
                // Here the sheet closes after startActivity, so it stays up until the complaint
                // screen has been requested.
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

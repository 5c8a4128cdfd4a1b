/*
 * Shows a bottom-sheet share dialog for a book list: it builds a share URL from the list's id and
 * creator, then hands each tapped share target to an abstract hook that a subclass implements. The
 * constructor calls init, which shows the dialog, sets its layout and title text, stores a new
 * ShareParamsBody holding the URL and wires the listeners. One listener is shared by all seven
 * target rows and switches on the clicked view's id; before dispatching it requires a non-null
 * body and a non-null URL. The listener keeps the body passed in at init, so setShareParamsBody
 * replaces the field but not the body the listener checks and passes on. dismiss() closes the
 * dialog and clears the URL on the body held in the field.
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
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

public abstract class BookShareDialog {
    private AlertDialog dialog;

    private TextView tvCancel;
    private LinearLayout llPrivateConversation;
    private LinearLayout llQQ;
    private LinearLayout llQzone;
    private LinearLayout llWeChat;
    private LinearLayout llMoment;
    private LinearLayout llMicroBlog;
    private LinearLayout llLink;
    private Context context;
    private ShareParamsBody shareParamsBody;

    /**
     * Prefix of the share URL; init appends the book list id, then "&userId=" and the creator id.
     */
    private String base = "https://www.share-site.example/sharebooklist?booklistId=";


    public void setShareParamsBody(ShareParamsBody shareParamsBody) {
        this.shareParamsBody = shareParamsBody;
    }

    public BookShareDialog(Context context, BookDetailBean.BodyBean.ResultBean resultBean) {
        init(context, resultBean);
    }


    private void init(Context context, BookDetailBean.BodyBean.ResultBean resultBean) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_share_to_book);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView tvWorkTitle = window.findViewById(R.id.tvWorkTitle);
        tvCancel = window.findViewById(R.id.tvCancel);

        llPrivateConversation = window.findViewById(R.id.llPrivateConversation);
        llQQ = window.findViewById(R.id.llQQ);
        llQzone = window.findViewById(R.id.llQzone);
        llWeChat = window.findViewById(R.id.llWeChat);
        llMoment = window.findViewById(R.id.llMoment);
        llMicroBlog = window.findViewById(R.id.llMicroBlog);
        llLink = window.findViewById(R.id.llLink);

        tvWorkTitle.setText("将「" + resultBean.getBooklistTitle() + "」分享到：");
        // For example, id "12" and creator "7" give the prefix followed by "12&userId=7"; the
        // values are joined as strings without URL encoding.
        String shareUrl = base + resultBean.getBooklistId() + "&userId=" + resultBean.getCreateUser();
        shareParamsBody = new ShareParamsBody();
        shareParamsBody.setShareUrl(shareUrl);
        // The same new body is both stored in the field and passed on, so at this point the field
        // and the listener refer to the same object.
        initListeners(shareParamsBody);
    }

    /**
     * The parameter shadows the field, so every check and hook call below uses the body captured
     * here.
     */
    private void initListeners(ShareParamsBody shareParamsBody) {
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });

        OnViewClickListener listener = new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (shareParamsBody == null) {
                    ToastUtils.showToast("分享参数为空，请关闭对话框并确保网络通畅后重试");
                    return;
                }

                // Only a null URL is rejected; an empty string passes this check, including the
                // one dismiss() writes into the same body.
                if (shareParamsBody.getShareUrl() == null) {
                    ToastUtils.showToast("分享链接为空");
                    return;
                }


                // Rows are told apart by view id, so a row added to the layout also needs a case
                // here and a setOnClickListener call below; an id with no case does nothing.
                switch (v.getId()) {
                    case R.id.llQQ:
                        onQQClicked(shareParamsBody);
                        break;
                    case R.id.llQzone:
                        onQzoneClicked(shareParamsBody);
                        break;
                    case R.id.llWeChat:
                        onWeChatClicked(shareParamsBody);
                        break;
                    case R.id.llMoment:
                        onMomentClicked(shareParamsBody);
                        break;
                    case R.id.llMicroBlog:
                        onMicroBlogClicked(shareParamsBody);
                        break;
                    case R.id.llLink:
                        onLinkShareClick(shareParamsBody);
                        break;
                    case R.id.llPrivateConversation:
                        onPrivateConversationClicked(shareParamsBody);
                        break;
                }
            }
        };

        llPrivateConversation.setOnClickListener(listener);
        llQQ.setOnClickListener(listener);
        llQzone.setOnClickListener(listener);
        llWeChat.setOnClickListener(listener);
        llMoment.setOnClickListener(listener);
        llMicroBlog.setOnClickListener(listener);
        llLink.setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
        // Runs after the dialog is closed and changes the URL in the shared body object, so a
        // caller still holding that body sees it as empty.
        shareParamsBody.setShareUrl("");
    }

    /**
     * The base class never dismisses the dialog after calling these hooks, so each subclass
     * decides whether to close it.
     */
    protected abstract void onLinkShareClick(ShareParamsBody shareParamsBody);

    protected abstract void onMicroBlogClicked(ShareParamsBody shareParamsBody);

    protected abstract void onMomentClicked(ShareParamsBody shareParamsBody);

    protected abstract void onWeChatClicked(ShareParamsBody shareParamsBody);

    protected abstract void onQzoneClicked(ShareParamsBody shareParamsBody);

    protected abstract void onQQClicked(ShareParamsBody shareParamsBody);

    protected abstract void onPrivateConversationClicked(ShareParamsBody shareParamsBody);
}

/*
 * Shows a bottom-sheet dialog for sharing a book list and leaves each share channel to a subclass.
 * The constructor does all the setup at once. It creates and shows the dialog, sets its layout,
 * width and animation, and finds the title, cancel and seven channel views. It then builds the
 * share URL from the list ID and its creator, stores it in a new ShareParamsBody and wires the
 * listeners. One shared listener first checks that the body and its URL are present, then picks
 * the abstract method that matches the clicked view's ID. dismiss closes the dialog and blanks the
 * URL on the body held in the field.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

/**
 * 书单分享对话框，各分享渠道的处理由子类通过抽象方法实现
 */
public abstract class MyBookShareDialog {

    /**
     * Created in init. Both the window setup and dismiss depend on it being set.
     */
    private AlertDialog dialog;
    private Context context;


    private TextView tvCancel;
    private LinearLayout llPrivateConversation;
    private LinearLayout llQQ;
    private LinearLayout llQzone;
    private LinearLayout llWeChat;
    private LinearLayout llMoment;
    private LinearLayout llMicroBlog;
    private LinearLayout llLink;
    private ShareParamsBody shareParamsBody;
    /**
     * The share URL is this prefix plus the list ID, then "&userId=" and the creator. For an ID
     * "12" and creator "7" the URL ends in "12&userId=7".
     */
    private String base = "https://www.booklist-share.example/sharemybooklist?booklistId=";

    /**
     * This replaces only the field. The listeners keep the body built in init, while dismiss
     * clears the URL of whichever body the field holds at that time.
     */
    public void setShareParamsBody(ShareParamsBody shareParamsBody) {
        this.shareParamsBody = shareParamsBody;
    }

    /**
     * Showing happens inside the constructor, so creating an instance puts the dialog on screen.
     */
    public MyBookShareDialog(Context context, BookDetailBean.BodyBean.ResultBean resultBean) {
        init(context, resultBean);
    }

    private void init(Context context, BookDetailBean.BodyBean.ResultBean resultBean) {

        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // show comes before the window setup below. setContentView must also run before the
        // findViewById calls, or they return null.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_share_to_book);
        // Zero decor padding together with the MATCH_PARENT width lets the sheet span the full
        // screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;   //背景图占满屏
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        TextView tvWorkTitle = window.findViewById(R.id.tvWorkTitle);
        tvCancel = window.findViewById(R.id.tvCancel);
        llPrivateConversation = window.findViewById(R.id.llPrivateConversation);
        llQQ = window.findViewById(R.id.llQQ);
        llQzone = window.findViewById(R.id.llQzone);
        llWeChat = window.findViewById(R.id.llWeChat);
        llMoment = window.findViewById(R.id.llMoment);
        llMicroBlog = window.findViewById(R.id.llMicroBlog);
        llLink = window.findViewById(R.id.llLink);


        // The book list title is wrapped in corner brackets inside the prompt text.
        tvWorkTitle.setText("将「" + resultBean.getBooklistTitle() + "」分享到：");
        String shareUrl = this.base + resultBean.getBooklistId() + "&userId=" + resultBean.getCreateUser();
        shareParamsBody = new ShareParamsBody();
        shareParamsBody.setShareUrl(shareUrl);
        // The body passed here is the one every channel method receives.
        initListeners(shareParamsBody);
    }


    private void initListeners(final ShareParamsBody body) {

        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });

        OnViewClickListener onViewClickListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // A null body and a null URL each stop with a toast. An empty URL is not null, so
                // it still reaches the channel method.
                if (body == null) {
                    ToastUtils.showToast("分享参数为空，请关闭对话框并确保网络通畅后重试");
                } else {
                    if (body.getShareUrl() == null) {
                        ToastUtils.showToast("分享链接为空");
                    } else {
                        // A view ID with no matching case does nothing.
                        switch (view.getId()) {
                            case R.id.llPrivateConversation:
                                onPrivateConversationClicked(body);
                                break;
                            case R.id.llQQ:
                                onQQClicked(body);
                                break;
                            case R.id.llQzone:
                                onQzoneClicked(body);
                                break;

                            case R.id.llWeChat:
                                onWeChatClicked(body);
                                break;

                            case R.id.llMoment:
                                onMomentClicked(body);
                                break;

                            case R.id.llMicroBlog:
                                onMicroBlogClicked(body);
                                break;

                            case R.id.llLink:
                                onLinkShareClick(body);
                                break;
                        }
                    }
                }
            }
        };
        llPrivateConversation.setOnClickListener(onViewClickListener);
        llQQ.setOnClickListener(onViewClickListener);
        llQzone.setOnClickListener(onViewClickListener);
        llWeChat.setOnClickListener(onViewClickListener);
        llMoment.setOnClickListener(onViewClickListener);
        llMicroBlog.setOnClickListener(onViewClickListener);
        llLink.setOnClickListener(onViewClickListener);
    }

    /**
     * Subclasses implement each of the seven channel methods, and each receives the body that
     * already passed the URL check.
     */
    protected abstract void onLinkShareClick(ShareParamsBody body);

    protected abstract void onMicroBlogClicked(ShareParamsBody body);

    protected abstract void onMomentClicked(ShareParamsBody body);

    protected abstract void onWeChatClicked(ShareParamsBody body);

    protected abstract void onQzoneClicked(ShareParamsBody body);

    protected abstract void onQQClicked(ShareParamsBody body);

    protected abstract void onPrivateConversationClicked(ShareParamsBody body);

    /**
     * The field must not be null here, because the URL is cleared right after the dialog closes.
     */
    public void dismiss() {
        dialog.dismiss();
        shareParamsBody.setShareUrl("");
    }
}

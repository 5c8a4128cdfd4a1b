/*
 * Shows a bottom sheet for sharing one tag to seven destinations, and leaves the sharing itself to
 * a subclass. Construction builds and shows the dialog immediately, fills the title from the tag
 * name, builds the tag link from the tag number and wires the buttons. Every share button reads
 * the shareParamsBody field at click time. It rejects a missing body or link with a toast, and
 * otherwise passes the body to the abstract hook for the tapped row. dismiss() closes the dialog
 * and blanks the link of whatever body the field holds.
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
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

/**
 * Subclasses implement the seven share hooks, and each hook receives the body the field holds at
 * click time.
 */
public abstract class ShareTagDialog {
    private TextView tvWorkTitle;
    private TextView tvCancel;
    //分享到对话框
    private LinearLayout llPrivateConversation;
    //分享到QQ
    private LinearLayout llQQ;
    //分享到QQ空间
    private LinearLayout llQzone;
    //分享到微信
    private LinearLayout llWeChat;
    //分享到朋友圈
    private LinearLayout llMoment;
    //分享到微博
    private LinearLayout llMicroBlog;
    //分享链接
    private LinearLayout llLink;


    private Context context;
    private AlertDialog dialog;
    /**
     * Created in init with the tag link. Share clicks and dismiss() both read this field, so
     * replacing it changes what both act on.
     */
    private ShareParamsBody shareParamsBody;

    /**
     * Replaces only the field, which dismiss() clears. The share buttons pass whichever body the
     * field holds when clicked, including one set here.
     */
    public void setShareParamsBody(ShareParamsBody shareParamsBody) {
        this.shareParamsBody = shareParamsBody;
    }

    /**
     * Link prefix; the tag number is appended with nothing in between.
     */
    private String base="https://www.share-site.example/sharetag?tagNo=";
    /**
     * Builds and shows the dialog immediately. detailBean must be non-null because init reads its
     * name and number.
     */
    public ShareTagDialog(Context context, SingleTagBean.BodyBean.ContentBean detailBean) {
        init(context,detailBean);
    }

    private void init(Context context,SingleTagBean.BodyBean.ContentBean detailBean) {
        this.context = context;

        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Shown before the window content is replaced, because AlertDialog installs its own layout
        // when first shown and would otherwise overwrite the custom one set below.
        dialog.show();

        Window window = dialog.getWindow();
        //设置Window在底部显示
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_share_tag);
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the full screen
        // width along the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        //找View
        tvWorkTitle = window.findViewById(R.id.tvWorkTitle);
        tvCancel = window.findViewById(R.id.tvCancel);
        llPrivateConversation = window.findViewById(R.id.llPrivateConversation);
        llQQ = window.findViewById(R.id.llQQ);
        llQzone = window.findViewById(R.id.llQzone);
        llWeChat = window.findViewById(R.id.llWeChat);
        llMoment = window.findViewById(R.id.llMoment);
        llMicroBlog = window.findViewById(R.id.llMicroBlog);
        llLink=window.findViewById(R.id.llLink);

        //填数据
        tvWorkTitle.setText("将Tag「" + detailBean.getTagName() + "」分享到：");
        // For example, tag number 42 gives a link ending in "tagNo=42".
        String url=base+detailBean.getTagNo();
        shareParamsBody=new ShareParamsBody();
        shareParamsBody.setShareUrl(url);



        // Listeners are wired last, after the body and its link exist.
        initListeners(shareParamsBody);
    }

    /**
     * 设置监听器
     */
    private void initListeners(ShareParamsBody shareParamsBody) {
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                //关闭
                dismiss();
            }
        });

        // One listener serves all seven share rows and branches on the id of the clicked view.
        OnViewClickListener shareListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Reads the field rather than the captured parameter, so a null body set through
                // setShareParamsBody is caught by the first check and shows a toast.
                ShareParamsBody shareParamsBody = ShareTagDialog.this.shareParamsBody;

                if (shareParamsBody == null) {
                    ToastUtils.showToast("分享参数为空，请关闭对话框并确保网络通畅后重试");
                    return;
                }

                if (shareParamsBody.getShareUrl() == null) {
                    ToastUtils.showToast("分享链接为空");
                    return;
                }

                // Only the seven rows wired below get this listener, so each click matches one
                // case and goes to its hook.
                switch (view.getId()) {
                    case R.id.llPrivateConversation:
                        onPrivateConversationClicked(shareParamsBody);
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

                    case R.id.llQQ:
                        onQQClicked(shareParamsBody);
                        break;

                    case R.id.llLink:
                        onLinkShareClick(shareParamsBody);
                        break;
                }
            }
        };
        llPrivateConversation.setOnClickListener(shareListener);
        llQQ.setOnClickListener(shareListener);
        llQzone.setOnClickListener(shareListener);
        llWeChat.setOnClickListener(shareListener);
        llMoment.setOnClickListener(shareListener);
        llMicroBlog.setOnClickListener(shareListener);
        llLink.setOnClickListener(shareListener);

    }

    /**
     * 关闭对话框并清空分享链接
     */
    public void dismiss() {
        // Closes the window first, then writes an empty link into the body the field holds; the
        // field must be non-null at this point.
        dialog.dismiss();
        shareParamsBody.setShareUrl("");
    }


    /**
     * 点击分享到对话框
     */
    protected abstract void onPrivateConversationClicked(ShareParamsBody shareParamsBody);

    /**
     * 点击分享到QQ
     */
    protected abstract void onQQClicked(ShareParamsBody shareParamsBody);

    /**
     * 点击分享到QQ空间
     */
    protected abstract void onQzoneClicked(ShareParamsBody shareParamsBody);

    /**
     * 点击分享到微信
     */
    protected abstract void onWeChatClicked(ShareParamsBody shareParamsBody);

    /**
     * 点击分享到微信朋友圈
     */
    protected abstract void onMomentClicked(ShareParamsBody shareParamsBody);

    /**
     * 点击分享到微博
     */
    protected abstract void onMicroBlogClicked(ShareParamsBody shareParamsBody);

    /**
     * 点击分享链接
     */
    protected abstract void onLinkShareClick(ShareParamsBody shareParamsBody);

}

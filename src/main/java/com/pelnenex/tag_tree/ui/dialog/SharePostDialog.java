/*
 * Shows a bottom sheet for one post that offers seven share targets plus actions for the post's
 * owner or for a visitor, and leaves the sharing itself to a subclass. Construction builds and
 * shows the dialog, writes the post title, builds the post link from the post id and wires every
 * button. The post's owner sees the ll_mine group with edit and delete, while anyone else sees the
 * complain row. Share buttons read the shareParamsBody field at click time, check it and pass it
 * to the matching abstract hook. dismiss() closes the dialog and blanks the link of the body held
 * in that field.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.ComplainInsTypeActivity;
import com.pelnenex.tag_tree.utils.ToastUtils;

/**
 * Subclasses implement the seven share hooks, while edit, delete and complain are handled inside
 * this class.
 */
public abstract class SharePostDialog {
    private LinearLayout llComplain;//举报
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

    //编辑帖子
    private LinearLayout llEdit;
    //删除帖子
    private LinearLayout llDelete;

    /**
     * Shown only when the post is the user's own; llComplain is shown in the other case.
     */
    private LinearLayout ll_mine;
    /**
     * Kept so the complain click can start the complaint screen.
     */
    private Context context;
    private AlertDialog dialog;
    /**
     * Created in init with the post link and replaceable through setShareParamsBody. Both share
     * clicks and dismiss() read this field.
     */
    private ShareParamsBody shareParamsBody;


    /**
     * Replaces only the field, which dismiss() clears. The share buttons pass whichever instance
     * the field holds when tapped.
     */
    public void setShareParamsBody(ShareParamsBody shareParamsBody) {
        this.shareParamsBody = shareParamsBody;
    }

    /**
     * Link prefix; the post id is appended with nothing in between.
     */
    private String base="https://www.share-site.example/posts?postsId=";
    /**
     * Builds and shows the dialog immediately. detailBean must be non-null because init reads its
     * title, id and ownership flag, and the click listeners capture it.
     */
    public SharePostDialog(Context context,InsDetailBean.BodyEntity.PostsMapEntity detailBean) {
        init(context,detailBean);
    }

    private void init(Context context,InsDetailBean.BodyEntity.PostsMapEntity detailBean) {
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
        window.setContentView(R.layout.dialog_share_post);
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the full screen
        // width along the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        //找View
        TextView tvWorkTitle = window.findViewById(R.id.tvWorkTitle);
        tvCancel = window.findViewById(R.id.tvCancel);
        llPrivateConversation = window.findViewById(R.id.llPrivateConversation);
        llQQ = window.findViewById(R.id.llQQ);
        llQzone = window.findViewById(R.id.llQzone);
        llWeChat = window.findViewById(R.id.llWeChat);
        llMoment = window.findViewById(R.id.llMoment);
        llMicroBlog = window.findViewById(R.id.llMicroBlog);
        llLink=window.findViewById(R.id.llLink);
        llEdit=window.findViewById(R.id.llEdit);
        llDelete=window.findViewById(R.id.llDelete);
        ll_mine=window.findViewById(R.id.ll_mine);
        llComplain=window.findViewById(R.id.llComplain);

        // isMyWork picks exactly one of the two groups: the owner gets ll_mine, and anyone else
        // gets the complain row.
        if(detailBean.isMyWork()){
            llComplain.setVisibility(View.GONE);
            ll_mine.setVisibility(View.VISIBLE);
        }else {
            llComplain.setVisibility(View.VISIBLE);
            ll_mine.setVisibility(View.GONE);
        }



        //填数据
        tvWorkTitle.setText("将「" + detailBean.getPostsTitle() + "」分享到：");
        // For example, post id 7 gives a link ending in "postsId=7".
        String url=base+detailBean.getPostsId();
        shareParamsBody=new ShareParamsBody();
        shareParamsBody.setShareUrl(url);

        // Edit and delete both open EditOrDelPostDialog with the post id and a confirmation
        // prompt, then close this sheet. The prompt text is the only difference between the two.
        llEdit.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                new EditOrDelPostDialog(view.getContext(),detailBean.getPostsId(),"确定修改该帖子？");
                // Called after the confirmation dialog is created. It also blanks the share link
                // through dismiss().
                dismiss();
            }
        });

        llDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                new EditOrDelPostDialog(view.getContext(),detailBean.getPostsId(),"确定删除该帖子？");
                dismiss();
            }
        });

        llComplain.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The complaint screen receives the post id under the key postsId. This sheet
                // stays open because dismiss() is not called here.
                Intent intent=new Intent(view.getContext(), ComplainInsTypeActivity.class);
                intent.putExtra("postsId",detailBean.getPostsId());
                context.startActivity(intent);
            }
        });

        // The cancel and share listeners are wired last, after the body and its link exist.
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

        OnViewClickListener shareListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Reads the field at click time rather than the method parameter, so a body set
                // through setShareParamsBody takes effect. If the field has been set to null, the
                // click stops at the first check.
                ShareParamsBody shareParamsBody = SharePostDialog.this.shareParamsBody;

                if (shareParamsBody == null) {
                    ToastUtils.showToast("分享参数为空，请关闭对话框并确保网络通畅后重试");
                    return;
                }

                if (shareParamsBody.getShareUrl() == null) {
                    ToastUtils.showToast("分享链接为空");
                    return;
                }

                // Only the seven share rows get this listener, so each click matches one case and
                // goes to its hook.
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

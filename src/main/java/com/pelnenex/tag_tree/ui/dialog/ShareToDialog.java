/*
 * Shows a bottom sheet, right when the object is built, that lets the user share one work, manage
 * it or report it. The heading shows the work's title. If the work is the user's own, the edit and
 * delete row is shown; otherwise the complain entry is shown. The seven share targets all use one
 * click handler. That handler checks the share parameters and then hands them to an abstract hook
 * chosen by the clicked view's id, and subclasses supply those hooks. `init` builds the share URL
 * from a fixed prefix plus the work number and stores it in a new `ShareParamsBody`. `dismiss`
 * closes the sheet and empties that URL.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.ComplainTypeActivity;
import com.pelnenex.tag_tree.utils.ToastUtils;

public abstract class ShareToDialog {

    /**
     * Prefix of the share link; `init` appends the work number to it, so work number 123 gives
     * this prefix followed directly by 123.
     */
    private String base = "https://www.sample-site.example/shareworks?worksNo=";
    private Context mContext;
    private AlertDialog mDialog;
    private TextView tvCancel;
    /**
     * `ll_mine` and `llComplain` are shown in opposite states, decided in `init` by whether the
     * work belongs to the current user.
     */
    private LinearLayout llPrivateConversation, llQQ, llQzone, llWeChat, llMoment, llMicroBlog, llLink, llEdit, llDelete,ll_mine;

    private LinearLayout llComplain;
    /**
     * `init` overwrites this with a fresh instance, and `dismiss` clears its URL.
     */
    private ShareParamsBody shareParamsBody;

    /**
     * This can only run after construction, because the constructor already shows the dialog and
     * fills this field. The share buttons keep the instance that `init` created. Only `dismiss`
     * acts on whatever object this setter stores.
     */
    public void setShareParamsBody(ShareParamsBody shareParamsBody) {
        this.shareParamsBody = shareParamsBody;
    }

    /**
     * The dialog becomes visible inside the constructor. `worksDetail` must be non-null, because
     * `init` reads its owner flag, title and number straight away.
     */
    public ShareToDialog(Context context, WorkDetailBean.BodyBean.WorksDetailBean worksDetail) {
        init(context, worksDetail);
    }

    private void init(Context context, WorkDetailBean.BodyBean.WorksDetailBean worksDetail) {
        mContext = context;
        mDialog = new AlertDialog.Builder(mContext, R.style.BaseDialogTheme).create();
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The window is configured after `show()`, so the content view and layout attributes set
        // below apply to the window that already exists.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_share_to);
        // Removing the decor padding, together with the MATCH_PARENT width, lets the sheet reach
        // both screen edges at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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

        llEdit = (LinearLayout) window.findViewById(R.id.llEdit);
        llDelete = (LinearLayout) window.findViewById(R.id.llDelete);
        ll_mine = (LinearLayout) window.findViewById(R.id.ll_mine);
        llComplain = (LinearLayout) window.findViewById(R.id.llComplain);
        // Owners get the edit/delete row and no complain entry; everyone else gets the reverse.
        if (worksDetail.isMyWork()) {
            llComplain.setVisibility(View.GONE);
            ll_mine.setVisibility(View.VISIBLE);
        } else {
            llComplain.setVisibility(View.VISIBLE);
            ll_mine.setVisibility(View.GONE);
        }

        // `TextUtils.isEmpty` treats both null and "" as empty, so either one falls back to a
        // generic "share image" heading instead of the quoted title.
        if (!TextUtils.isEmpty(worksDetail.getWorksTitle())) {
            String shareTitle = worksDetail.getWorksTitle();
            tvWorkTitle.setText("将「" + shareTitle + "」分享到：");
        } else {
            tvWorkTitle.setText("将「分享图片」分享到：");
        }
        String shareUrl = base + worksDetail.getWorksNo();

        shareParamsBody = new ShareParamsBody();
        shareParamsBody.setShareUrl(shareUrl);

        // Edit and delete both open an `EditOrDelWorkDialog` with the work number and a
        // confirmation prompt, then close this sheet. Closing it also clears the share URL through
        // `dismiss`.
        llEdit.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                new EditOrDelWorkDialog(view.getContext(), worksDetail.getWorksNo(), "确定修改该作品？");

                ShareToDialog.this.dismiss();
            }
        });


        llDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                new EditOrDelWorkDialog(view.getContext(), worksDetail.getWorksNo(), "确定删除该作品？");
                ShareToDialog.this.dismiss();

            }
        });

        // Unlike edit and delete, the complain entry leaves this sheet open. It passes the work
        // number to the complaint screen under the extra key "worksNo".
        llComplain.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(view.getContext(), ComplainTypeActivity.class);
                intent.putExtra("worksNo", worksDetail.getWorksNo());
                view.getContext().startActivity(intent);
            }
        });

        // The listeners are wired last, after the parameters object already holds the URL.
        initListeners(shareParamsBody);
    }

    /**
     * The parameter hides the field of the same name, so the handlers below keep a reference to
     * the object passed in here and not to the field.
     */
    private void initListeners(ShareParamsBody shareParamsBody) {
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
            }
        });
        OnViewClickListener onViewClickListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The two guards stop the share hooks from seeing a null body or a null URL. An
                // empty URL still passes through.
                if (shareParamsBody == null) {
                    ToastUtils.showToast("分享参数为空，请关闭对话框并确保网络通畅后重试");
                    return;
                }
                if (shareParamsBody.getShareUrl() == null) {
                    ToastUtils.showToast("分享链接为空");
                    return;
                }
                // Views whose id matches none of these cases do nothing after the guards pass.
                switch (view.getId()) {
                    case R.id.llPrivateConversation:
                        onPrivateConversationClicked(shareParamsBody);
                        break;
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
     * Each share hook is called only from the shared click handler. The body it receives is
     * non-null and has a non-null URL.
     */
    protected abstract void onPrivateConversationClicked(ShareParamsBody shareParamsBody);

    protected abstract void onQzoneClicked(ShareParamsBody shareParamsBody);

    protected abstract void onQQClicked(ShareParamsBody shareParamsBody);

    protected abstract void onWeChatClicked(ShareParamsBody shareParamsBody);

    protected abstract void onMomentClicked(ShareParamsBody shareParamsBody);

    protected abstract void onMicroBlogClicked(ShareParamsBody shareParamsBody);

    protected abstract void onLinkShareClick(ShareParamsBody shareParamsBody);

    /**
     * The dialog is closed before the URL is cleared. This runs for cancel, edit and delete.
     */
    public void dismiss() {
        mDialog.dismiss();
        shareParamsBody.setShareUrl("");
    }

}

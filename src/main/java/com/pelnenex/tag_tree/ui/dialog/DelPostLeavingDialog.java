/*
 * Twin of DelPostLeaving2Dialog for the full comment list. Only the posted event class differs,
 * which is what lets each list's subscriber react to its own deletions.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelPostLeavingEvent;

/**
 * 删除帖子评论确认框（全部评论），确认后发 RxDelPostLeavingEvent(评论编号)。
 */
public class DelPostLeavingDialog extends ConfirmDialog {
    private final PostLeavingBean.BodyEntity.PostsCommentListEntity listBean;

    public DelPostLeavingDialog(Context context, PostLeavingBean.BodyEntity.PostsCommentListEntity listBean) {
        super(context, "确认删除该评论吗?");
        this.listBean = listBean;
    }

    @Override
    protected void onConfirm() {
        // getCommentId() is read only when the user confirms.
        RxBus.getInstance().post(new RxDelPostLeavingEvent(listBean.getCommentId()));
    }
}

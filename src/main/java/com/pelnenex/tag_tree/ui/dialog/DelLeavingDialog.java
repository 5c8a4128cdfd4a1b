/*
 * Asks before deleting one reader comment. It keeps the comment and, on confirm, posts the
 * comment's author id and comment id on the RxBus.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelLeavingMessageEvent;

/**
 * 删除留言确认框（作品作者删除读者留言），确认后发 RxDelLeavingMessageEvent。
 */
public class DelLeavingDialog extends ConfirmDialog {
    private final LeaveMessageBean.BodyBean.CommentListBean message;

    public DelLeavingDialog(Context context, LeaveMessageBean.BodyBean.CommentListBean message) {
        super(context, "确认删除该留言吗?");
        this.message = message;
    }

    @Override
    protected void onConfirm() {
        // message must be non-null by the time OK is tapped, because it is read only here.
        RxBus.getInstance().post(new RxDelLeavingMessageEvent(message.getAuthorId(), message.getCommentId()));
    }
}

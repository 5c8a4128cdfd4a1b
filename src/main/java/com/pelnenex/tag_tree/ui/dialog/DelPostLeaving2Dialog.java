/*
 * Confirms deleting one comment in the author-only comment list and, on confirm, posts that
 * comment's id for the RxDelPostLeaving2Event subscriber to act on.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelPostLeaving2Event;

/**
 * 删除帖子评论确认框（只看作者），确认后发 RxDelPostLeaving2Event(评论编号)。
 */
public class DelPostLeaving2Dialog extends ConfirmDialog {
    private final PostLeavingBean.BodyEntity.PostsCommentListEntity listBean;

    public DelPostLeaving2Dialog(Context context, PostLeavingBean.BodyEntity.PostsCommentListEntity listBean) {
        super(context, "确认删除该评论吗?");
        this.listBean = listBean;
    }

    @Override
    protected void onConfirm() {
        // The id is read from the held bean only at confirm time, so a null bean fails here rather
        // than in the constructor.
        RxBus.getInstance().post(new RxDelPostLeaving2Event(listBean.getCommentId()));
    }
}

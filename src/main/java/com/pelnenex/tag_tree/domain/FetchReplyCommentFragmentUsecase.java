/*
 * Sends a reply through reply_comment with the inherited taskType and data, delivering the
 * ReplyBean result to the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品评论回复
 */
public class FetchReplyCommentFragmentUsecase extends AbstractUsecase<ReplyBean> {

    public FetchReplyCommentFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<ReplyBean> httpOnNextListener) {
        // Shares ReplyBean with the reply_leavingMessage use case but calls a different repository
        // method, so the two classes are not interchangeable.
        return mRepository.reply_comment(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Sends a reply through reply_leavingMessage and passes the ReplyBean result to the listener,
 * using the repository, taskType and data from AbstractUsecase.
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
 * 创作者论坛-评论回复作者
 */
public class FetchReplyLeavingMessageFragmentUsecase extends AbstractUsecase<ReplyBean> {

    public FetchReplyLeavingMessageFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<ReplyBean> httpOnNextListener) {
        // Subscribed on the IO pool and observed on the main thread; unsubscribing the returned
        // Subscription stops the listener from receiving a late reply.
        return mRepository.reply_leavingMessage(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

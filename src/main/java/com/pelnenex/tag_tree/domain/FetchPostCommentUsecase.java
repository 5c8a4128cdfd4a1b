/*
 * Sends the comment_post request with the inherited taskType and data and delivers the
 * GetPostCommentBean reply to the listener through the subscriber from getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 comment_post，结果为 GetPostCommentBean
 */
public class FetchPostCommentUsecase extends AbstractUsecase<GetPostCommentBean> {

    public FetchPostCommentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<GetPostCommentBean> httpOnNextListener) {
        // Work is scheduled on Schedulers.io() and results are observed on
        // AndroidSchedulers.mainThread(); unsubscribe the returned Subscription to drop a reply
        // that arrives after the caller is gone.
        return mRepository.comment_post(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Sends get_comment_load to the repository with the inherited taskType and data, and hands the
 * GetCommentBean reply to the caller's listener via getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支持更新评论
 */
public class FetchGetCommentUsecase extends AbstractUsecase<GetCommentBean> {

    public FetchGetCommentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<GetCommentBean> httpOnNextListener) {
        // The request subscribes on io and is observed on the main thread; the returned
        // Subscription lets the caller cancel delivery.
        return mRepository.get_comment_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

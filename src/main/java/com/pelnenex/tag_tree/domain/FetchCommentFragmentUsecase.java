/*
 * Wraps comment_load as a usecase: execute forwards the inherited taskType and data to the
 * repository and routes the CommentBean it yields to an HttpOnNextListener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品评论查阅
 */
public class FetchCommentFragmentUsecase extends AbstractUsecase<CommentBean> {

    public FetchCommentFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<CommentBean> httpOnNextListener) {
        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) lets the
        // listener's callbacks update views; unsubscribe the returned Subscription to stop them.
        return mRepository.comment_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

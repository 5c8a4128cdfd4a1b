/*
 * Requests a BookCountBean from the repository's book_count with the inherited taskType and data,
 * then passes it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页书架-创建记录
 */
public class FetchBookCountUsecase extends AbstractUsecase<BookCountBean> {

    public FetchBookCountUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request happens on the IO scheduler and the callbacks are observed on the main thread.
     * The caller keeps the returned Subscription in order to unsubscribe.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookCountBean> httpOnNextListener) {
        return mRepository.book_count(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

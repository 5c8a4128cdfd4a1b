/*
 * Requests a BookListBean from the repository's book_load with the inherited taskType and data,
 * and passes it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 book_load，结果为 BookListBean
 */
public class FetchBookListUsecase extends AbstractUsecase<BookListBean> {

    public FetchBookListUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The work happens on the IO scheduler and the callbacks run on the main thread, so the
     * listener may update views. The returned Subscription lets the caller unsubscribe.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookListBean> httpOnNextListener) {
        return mRepository.book_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

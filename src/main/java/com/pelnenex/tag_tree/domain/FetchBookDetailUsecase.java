/*
 * Loads a BookDetailBean through the repository's load_book_detail with the inherited taskType and
 * data, and passes it to the caller's listener via the shared subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查看书籍详情
 */
public class FetchBookDetailUsecase extends AbstractUsecase<BookDetailBean> {

    public FetchBookDetailUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The network work is done on the IO scheduler and the results are observed on the main
     * thread. Keep the returned Subscription to cancel delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookDetailBean> httpOnNextListener) {
        return mRepository.load_book_detail(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

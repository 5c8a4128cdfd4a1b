/*
 * Loads a BookSearchBean through the repository's load_search_book, using the inherited taskType
 * and data, and delivers it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookSearchBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索书籍
 */
public class FetchBookSearchUsecase extends AbstractUsecase<BookSearchBean> {

    public FetchBookSearchUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn keeps the search request on the IO scheduler and observeOn hands results to the
     * main thread. The returned Subscription lets the caller cancel, for example before a new
     * search.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookSearchBean> httpOnNextListener) {
        return mRepository.load_search_book(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

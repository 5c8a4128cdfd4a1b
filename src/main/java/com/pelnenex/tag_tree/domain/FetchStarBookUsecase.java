/*
 * Issues the repository's star_book call on RxJava's IO scheduler using the inherited taskType and
 * data. The BookStarBean answer is then passed to the listener on the Android main thread through
 * the base class's subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 star_book，结果为 BookStarBean
 */
public class FetchStarBookUsecase extends AbstractUsecase<BookStarBean> {

    public FetchStarBookUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn moves the repository work off the caller's thread, and observeOn brings the
     * result back to the main thread so the listener may update views.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookStarBean> httpOnNextListener) {
        return mRepository.star_book(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

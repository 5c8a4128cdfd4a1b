/*
 * Passes the inherited taskType and data to the repository and delivers the outcome to an
 * HttpOnNextListener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 del_book，结果为 Bean
 */
public class FetchDelBookUsecase extends AbstractUsecase<Bean> {

    public FetchDelBookUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // Unlike FetchDelBookListUsecase, which calls del_booklist, this calls del_book; both
        // yield Bean, so one listener type fits either.
        return mRepository.del_book(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

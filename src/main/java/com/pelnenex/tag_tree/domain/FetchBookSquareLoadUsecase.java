/*
 * Loads a SquareBookBean through the repository's book_square_load, using the inherited taskType
 * and data, and hands it to the caller's listener through the subscriber shared by the base class.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 book_square_load，结果为 SquareBookBean
 */
public class FetchBookSquareLoadUsecase extends AbstractUsecase<SquareBookBean> {

    public FetchBookSquareLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request runs on the IO scheduler and the result is observed on the main thread. The
     * returned Subscription is the handle for stopping delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<SquareBookBean> httpOnNextListener) {
        return mRepository.book_square_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

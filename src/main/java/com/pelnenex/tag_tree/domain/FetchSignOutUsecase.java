/*
 * Issues sign_out with the inherited taskType and data and passes the base Bean reply to the
 * listener.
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
 * 请求 sign_out，结果为 Bean
 */
public class FetchSignOutUsecase extends AbstractUsecase<Bean> {

    public FetchSignOutUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // Only the request is made here; no local state is cleared by this class, and the reply
        // reaches the listener on the main thread.
        return mRepository.sign_out(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Runs the repository's userLogin request with the inherited taskType and data on RxJava's IO
 * scheduler. The LoginBean reply is handed to the listener on the Android main thread through the
 * base class's subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录接口
 */
public class FetchUserLoginUsecase extends AbstractUsecase<LoginBean> {

    public FetchUserLoginUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LoginBean> httpOnNextListener) {
        // Reads taskType and data at call time. The returned Subscription lets the caller stop the
        // listener from being notified.
        return mRepository.userLogin(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

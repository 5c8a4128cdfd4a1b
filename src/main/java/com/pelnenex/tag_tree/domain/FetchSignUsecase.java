/*
 * Calls sign with the inherited taskType and data and delivers the SignInBean result to the
 * listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SignInBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 sign，结果为 SignInBean
 */
public class FetchSignUsecase extends AbstractUsecase<SignInBean> {

    public FetchSignUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<SignInBean> httpOnNextListener) {
        // Subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(), so the
        // listener can update the UI directly with the SignInBean.
        return mRepository.sign(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Submits a code check through check_code and reports the RegisterCheckBean outcome to the
 * listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 短信验证码校验
 */
public class FetchRegisterCheckCodeUsecase extends AbstractUsecase<RegisterCheckBean> {

    public FetchRegisterCheckCodeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RegisterCheckBean> httpOnNextListener) {
        // Whatever the caller placed in the inherited data is passed with taskType to check_code
        // untouched; this class adds nothing to the request and runs it on the IO scheduler.
        return mRepository.check_code(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Submits a request through edit_pwd_set and passes the base Bean reply to the listener.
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
 * 修改密码
 */
public class FetchSetPwdUsecase extends AbstractUsecase<Bean> {

    public FetchSetPwdUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // The inherited data is passed through unchanged; this class neither validates nor keeps
        // any part of it, and the reply arrives on the main thread.
        return mRepository.edit_pwd_set(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

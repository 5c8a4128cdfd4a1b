/*
 * Asks the repository to run send_auth with the inherited taskType and data and hands the
 * AuthCodeBean reply to the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发送验证码接口
 */
public class FetchRegisterOneUsecase extends AbstractUsecase<AuthCodeBean> {

    public FetchRegisterOneUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * Each execute call triggers a new send_auth request on the IO scheduler; nothing in this
     * class prevents repeated sends or throttles them.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AuthCodeBean> httpOnNextListener) {
        return mRepository.send_auth(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

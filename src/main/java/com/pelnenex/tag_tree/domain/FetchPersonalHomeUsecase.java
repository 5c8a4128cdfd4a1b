/*
 * Fetches personal home data by calling personal_load with the taskType and data inherited from
 * AbstractUsecase, returning a PersonalHomeBean to the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PersonalHomeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人主页
 */
public class FetchPersonalHomeUsecase extends AbstractUsecase<PersonalHomeBean> {

    public FetchPersonalHomeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * execute subscribes at once and returns the Subscription, which the caller can unsubscribe to
     * stop callbacks if the screen is closed before the reply arrives.
     */
    @Override
    public Subscription execute(HttpOnNextListener<PersonalHomeBean> httpOnNextListener) {
        return mRepository.personal_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

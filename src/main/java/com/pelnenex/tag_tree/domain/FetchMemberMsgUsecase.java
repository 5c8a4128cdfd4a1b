/*
 * Loads a MemberBean via Repository.member_load; the call runs on an IO thread and the listener is
 * invoked on the main thread with the outcome.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MemberBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会员中心
 */
public class FetchMemberMsgUsecase extends AbstractUsecase<MemberBean> {

    /**
     * Just forwards its arguments to AbstractUsecase.
     */
    public FetchMemberMsgUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MemberBean> httpOnNextListener) {
        // taskType and data must be set on this instance before execute, because they are read
        // here.
        return mRepository.member_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

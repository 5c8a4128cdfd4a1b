/*
 * Queries a MemberOrderBean through Repository.member_order, with the request on an IO thread and
 * the listener receiving the result on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查询订单状态
 */
public class FetchOrderUsecase extends AbstractUsecase<MemberOrderBean> {

    /**
     * Only forwards its arguments.
     */
    public FetchOrderUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MemberOrderBean> httpOnNextListener) {
        // Each call reads the current taskType and data, so update them before querying again.
        return mRepository.member_order(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

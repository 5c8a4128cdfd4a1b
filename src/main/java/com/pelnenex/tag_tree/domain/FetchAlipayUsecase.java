/*
 * Asks the repository's alipay method for an AlipayBean built from the inherited taskType and
 * data, and delivers it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AlipayBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付宝-生成订单
 */
public class FetchAlipayUsecase extends AbstractUsecase<AlipayBean> {

    public FetchAlipayUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The call happens on the IO scheduler and the listener runs on the main thread, so UI work in
     * it is allowed. The returned Subscription lets the caller unsubscribe.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AlipayBean> httpOnNextListener) {
        return mRepository.alipay(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

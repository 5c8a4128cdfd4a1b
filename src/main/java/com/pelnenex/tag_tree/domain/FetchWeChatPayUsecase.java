/*
 * Issues the repository's wechat_pay call with the inherited taskType and data on RxJava's IO
 * scheduler. The WeChatBean result reaches the listener on the Android main thread through the
 * subscriber the base class builds.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.WeChatBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 wechat_pay，结果为 WeChatBean
 */
public class FetchWeChatPayUsecase extends AbstractUsecase<WeChatBean> {

    public FetchWeChatPayUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<WeChatBean> httpOnNextListener) {
        // The listener is invoked on the main thread because of observeOn. Keep the Subscription
        // to cancel delivery.
        return mRepository.wechat_pay(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

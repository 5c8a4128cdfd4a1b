/*
 * Calls Repository.hot_load with the inherited taskType and data and delivers the HotBean result
 * to a listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 热文首页
 */
public class FetchHotFragmentUsecase extends AbstractUsecase<HotBean> {

    public FetchHotFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HotBean> httpOnNextListener) {
        // subscribeOn puts the request on the IO scheduler so that the UI thread does not wait on
        // it, and observeOn brings the reply back.
        return mRepository.hot_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

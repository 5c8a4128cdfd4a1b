/*
 * Requests an InsDetailBean from Repository.ins_detail_load with the inherited taskType and data
 * and delivers it to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-我的-灵感详情
 */
public class FetchInsDetailUsecase extends AbstractUsecase<InsDetailBean> {

    public FetchInsDetailUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<InsDetailBean> httpOnNextListener) {
        // subscribeOn moves the call to the IO scheduler, and observeOn returns to the main thread
        // so that the listener can update views.
        return mRepository.ins_detail_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

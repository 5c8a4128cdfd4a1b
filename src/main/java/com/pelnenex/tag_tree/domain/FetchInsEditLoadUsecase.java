/*
 * Fetches an InsLoadBean through Repository.ins_edit_load for the inherited taskType and data,
 * making the call on an IO thread and handing the result back on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.InsLoadBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-我的-灵感预览点击进去
 */
public class FetchInsEditLoadUsecase extends AbstractUsecase<InsLoadBean> {

    public FetchInsEditLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<InsLoadBean> httpOnNextListener) {
        // taskType and data are passed as they are when execute runs. The returned Subscription
        // lets the caller stop delivery.
        return mRepository.ins_edit_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

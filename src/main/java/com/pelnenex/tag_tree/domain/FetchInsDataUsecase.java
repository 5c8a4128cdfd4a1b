/*
 * Loads an InspirationBean via Repository.ins_load using the inherited taskType and data, doing
 * the request off the main thread and returning the result on it.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.InspirationBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-我的-灵感预览
 */
public class FetchInsDataUsecase extends AbstractUsecase<InspirationBean> {

    public FetchInsDataUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<InspirationBean> httpOnNextListener) {
        // Unsubscribe the returned Subscription when the caller is finished, so that the listener
        // is not invoked after its screen has gone.
        return mRepository.ins_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

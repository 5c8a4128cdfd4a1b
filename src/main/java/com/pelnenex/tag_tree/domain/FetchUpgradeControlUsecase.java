/*
 * Calls the repository's upgrade_control with the inherited taskType and data on the IO scheduler.
 * The resulting UpgradeControlBean reaches the listener on the Android main thread through the
 * subscriber created by the base class.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客户端更新接口
 */
public class FetchUpgradeControlUsecase extends AbstractUsecase<UpgradeControlBean> {

    public FetchUpgradeControlUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<UpgradeControlBean> httpOnNextListener) {
        // Without subscribeOn the repository call would run on the caller's thread. observeOn
        // keeps the listener on the main thread.
        return mRepository.upgrade_control(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Requests an AppUpgradeBean from the repository's app_upgrade. Unlike most sibling usecases, it
 * passes the inherited version along with taskType and data.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * APP升级接口
 */
public class FetchAppGradeUsecase extends AbstractUsecase<AppUpgradeBean> {

    public FetchAppGradeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The call runs on the IO scheduler and the listener is invoked on the main thread. The
     * returned Subscription lets the caller stop receiving results.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AppUpgradeBean> httpOnNextListener) {
        return mRepository.app_upgrade(taskType, version, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Loads an AddTagBean through load_blue_tag, the same repository method FetchAddBottomTagUsecase
 * calls, using the inherited taskType and data.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-添加蓝图
 */
public class FetchAddTopTagUsecase extends AbstractUsecase<AddTagBean> {

    public FetchAddTopTagUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request runs on the IO scheduler and the listener receives results on the Android main
     * thread. The Subscription returned here lets the caller stop delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AddTagBean> httpOnNextListener) {
        return mRepository.load_blue_tag(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Requests a LabelBean from Repository.label_load_all with the inherited taskType and data and
 * returns it to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-获取作品标签
 */
public class FetchLabelAllUsecase extends AbstractUsecase<LabelBean> {

    public FetchLabelAllUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LabelBean> httpOnNextListener) {
        // Shares the LabelBean type with FetchLabelUsecase but calls label_load_all instead of
        // label_load_ori.
        return mRepository.label_load_all(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Wraps the repository's slash_load request in an RxJava pipeline. The request runs on the IO
 * scheduler, and the SlashBean result reaches the listener on the Android main thread through the
 * base class's subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最新标签
 */
public class FetchSlashUsecase extends AbstractUsecase<SlashBean> {

    public FetchSlashUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<SlashBean> httpOnNextListener) {
        // Reads the inherited taskType and data at the moment execute runs, so later changes to
        // them do not affect this request.
        return mRepository.slash_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

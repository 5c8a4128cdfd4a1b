/*
 * Loads a HomeFanstBean via Repository.home_fans_load for the inherited taskType and data and
 * delivers it to the caller's listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_fans_load，结果为 HomeFanstBean
 */
public class FetchHomeFansUsecase extends AbstractUsecase<HomeFanstBean> {

    public FetchHomeFansUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeFanstBean> httpOnNextListener) {
        // subscribeOn keeps the request off the UI thread, while observeOn returns the
        // HomeFanstBean to the main thread so that the listener can touch views.
        return mRepository.home_fans_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Forwards the inherited taskType and data to the repository on the io scheduler and hands the
 * reply to the caller's HttpOnNextListener on the main thread, via the subscriber from
 * getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 darft_v2_load，结果为 DarftDetail_v2Bean
 */
public class FetchDarftDetail_v2Usecase extends AbstractUsecase<DarftDetail_v2Bean> {

    public FetchDarftDetail_v2Usecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DarftDetail_v2Bean> httpOnNextListener) {
        // This mirrors FetchDarftDetailUsecase but calls darft_v2_load and yields the v2 bean
        // type, so listeners for the two loaders are not interchangeable.
        return mRepository.darft_v2_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

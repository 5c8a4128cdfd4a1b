/*
 * Requests a BoutiqueTagsBean from the repository's tags_load, using the inherited taskType and
 * data, and delivers it to the caller's listener through the shared subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 tags_load，结果为 BoutiqueTagsBean
 */
public class FetchBoutiqueTgasUsecase extends AbstractUsecase<BoutiqueTagsBean> {

    public FetchBoutiqueTgasUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The call happens on the IO scheduler and the listener receives results on the Android main
     * thread. Keep the returned Subscription in order to unsubscribe.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BoutiqueTagsBean> httpOnNextListener) {
        return mRepository.tags_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

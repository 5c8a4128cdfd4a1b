/*
 * Sends the repository's sort_chapter request with the inherited taskType and data, off the
 * calling thread on the IO scheduler. The UpdateSortBean reply is handed to the listener on the
 * Android main thread through the base subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.UpdateSortBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更新作品分组
 */
public class FetchSortChapterUsecase extends AbstractUsecase<UpdateSortBean> {

    public FetchSortChapterUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<UpdateSortBean> httpOnNextListener) {
        // Every call starts a new request. Keep the returned Subscription, because unsubscribing
        // it stops delivery to the listener.
        return mRepository.sort_chapter(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

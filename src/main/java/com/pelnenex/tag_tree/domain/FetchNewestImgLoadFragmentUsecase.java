/*
 * Loads a NewestBean, the same type FetchNewestFragmentUsecase returns, but from
 * Repository.newest_img_load; work runs on IO and the listener is called on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 标签首页（最新动态）
 */
public class FetchNewestImgLoadFragmentUsecase extends AbstractUsecase<NewestBean> {

    /**
     * Forwards both arguments to AbstractUsecase.
     */
    public FetchNewestImgLoadFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<NewestBean> httpOnNextListener) {
        // taskType and data must be set beforehand, as they are read here.
        return mRepository.newest_img_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

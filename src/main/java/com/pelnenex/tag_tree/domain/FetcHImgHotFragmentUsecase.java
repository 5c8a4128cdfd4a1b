/*
 * Loads a HotBean through the repository's hot_img_load and hands it to the caller's listener. The
 * request is built from the inherited taskType and data.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 标签首页（热文）
 */
public class FetcHImgHotFragmentUsecase extends AbstractUsecase<HotBean> {

    public FetcHImgHotFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request runs on the IO scheduler and the listener is called on the Android main thread.
     * The returned Subscription lets the caller unsubscribe from delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<HotBean> httpOnNextListener) {
        return mRepository.hot_img_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Calls hot_img_load_draw on the repository with the inherited taskType and data, and passes the
 * DrawHotBean result to the caller's listener via getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的作品
 */
public class FetchDrawImgHotFragmentUsecase extends AbstractUsecase<DrawHotBean> {

    public FetchDrawImgHotFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DrawHotBean> httpOnNextListener) {
        // The request is subscribed on io and observed on the main thread; set taskType and data
        // beforehand, since they are read as arguments here.
        return mRepository.hot_img_load_draw(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

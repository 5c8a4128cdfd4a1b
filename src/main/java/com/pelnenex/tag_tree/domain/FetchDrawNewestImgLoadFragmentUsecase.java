/*
 * Sends newest_img_load_draw to the repository with the inherited taskType and data, and routes
 * the DrawNewestBean reply to an HttpOnNextListener through getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最新动态
 */
public class FetchDrawNewestImgLoadFragmentUsecase extends AbstractUsecase<DrawNewestBean> {

    public FetchDrawNewestImgLoadFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DrawNewestBean> httpOnNextListener) {
        // Any request parameters must travel in taskType or data, the only inputs this method
        // passes on; the work runs on io and the callbacks on main.
        return mRepository.newest_img_load_draw(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

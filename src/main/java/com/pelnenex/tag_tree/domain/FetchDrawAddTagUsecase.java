/*
 * Sends draw_add_tag to the repository with the inherited taskType and data, and routes the
 * DrawTagBean reply to an HttpOnNextListener through getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图标的添加标签
 */
public class FetchDrawAddTagUsecase extends AbstractUsecase<DrawTagBean> {

    public FetchDrawAddTagUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DrawTagBean> httpOnNextListener) {
        // The request subscribes on io and is observed on the main thread; keep the returned
        // Subscription to cancel delivery if the caller goes away.
        return mRepository.draw_add_tag(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

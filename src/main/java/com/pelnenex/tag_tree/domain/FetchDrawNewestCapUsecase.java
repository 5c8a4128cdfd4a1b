/*
 * Requests cap_load_draw through the repository using the inherited taskType and data, and
 * delivers the DrawNewestCapBean it emits to the listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 标签的图主榜
 */
public class FetchDrawNewestCapUsecase extends AbstractUsecase<DrawNewestCapBean> {

    public FetchDrawNewestCapUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DrawNewestCapBean> httpOnNextListener) {
        // Results and errors are observed on the main thread after io has carried the request; the
        // returned Subscription is the handle to stop them.
        return mRepository.cap_load_draw(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Obtains a HideTagBean from Repository.hidden_load_tag, subscribing on Schedulers.io() and
 * observing on the Android main thread so the listener runs there.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户论坛-隐藏标签
 */
public class FetchLoadTagUsecase extends AbstractUsecase<HideTagBean> {

    /**
     * Delegates construction entirely to AbstractUsecase.
     */
    public FetchLoadTagUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HideTagBean> httpOnNextListener) {
        // The inherited taskType and data are passed unchanged, so each call sends whatever values
        // those fields hold at that moment.
        return mRepository.hidden_load_tag(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Loads single tag data through single_tag_load with the inherited taskType and data and passes
 * the SingleTagBean to the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品相关标签
 */
public class FetchSingleTagDetailsActivityUsecase extends AbstractUsecase<SingleTagBean> {

    public FetchSingleTagDetailsActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<SingleTagBean> httpOnNextListener) {
        // Distinct from single_tag_search, which returns SearchTagBean; both share the same
        // threading and the getSubsciber wrapping, and both return a Subscription for cancelling.
        return mRepository.single_tag_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Loads a DefaultBookBean through the repository's load_defbook_detail, using the inherited
 * taskType and data, and hands it to the caller's listener through the base-class subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取版本-推荐书籍
 */
public class FetchBookDefDetailUsecase extends AbstractUsecase<DefaultBookBean> {

    public FetchBookDefDetailUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn places the call on the IO scheduler and observeOn returns results to the main
     * thread. The returned Subscription lets the caller cancel.
     */
    @Override
    public Subscription execute(HttpOnNextListener<DefaultBookBean> httpOnNextListener) {
        return mRepository.load_defbook_detail(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

/*
 * Calls the repository's edit with the inherited taskType and data, and delivers the EditPassBean
 * it returns to the caller's listener via getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.EditPassBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 编辑窗口，全局div事件
 */
public class FetchEditPassUsecase extends AbstractUsecase<EditPassBean> {

    public FetchEditPassUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<EditPassBean> httpOnNextListener) {
        // The repository method here is plain edit, not info_edit as in FetchEditInfoUsecase, and
        // it yields EditPassBean; io runs it and the main thread observes it.
        return mRepository.edit(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

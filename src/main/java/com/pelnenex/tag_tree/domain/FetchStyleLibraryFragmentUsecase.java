/*
 * Loads data through the repository's style_library_load call, using the inherited taskType and
 * data, on the IO scheduler. The StyleLibraryBean outcome is then handed to the listener on the
 * Android main thread through the base subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 风格迁移
 */
public class FetchStyleLibraryFragmentUsecase extends AbstractUsecase<StyleLibraryBean> {

    public FetchStyleLibraryFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * Thread switching happens here rather than in the repository. Without observeOn, the listener
     * would be called on an IO thread.
     */
    @Override
    public Subscription execute(HttpOnNextListener<StyleLibraryBean> httpOnNextListener) {
        return mRepository.style_library_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}

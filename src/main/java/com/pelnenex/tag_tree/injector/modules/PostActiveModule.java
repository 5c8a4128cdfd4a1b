/*
 * Tells Dagger how to build the post-active presenter from a single FetchPostActiveUsecase. The
 * usecase is made from the Repository and Context bindings, and provide receives it as a
 * parameter, so Dagger builds it through the method above first.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostActiveContract;
import com.pelnenex.tag_tree.mvp.presenter.PostActivePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PostActiveModule {

    @Provides
    public FetchPostActiveUsecase fetchPostActiveUsecase(Repository repository, Context ct) {
        return new FetchPostActiveUsecase(repository, ct);
    }

    /**
     * The method returns the contract type, so injection sites depend on
     * PostActiveContract.Presenter and not on PostActivePresenter.
     */
    @Provides
    public PostActiveContract.Presenter provide(FetchPostActiveUsecase fetchPostActiveUsecase) {
        return new PostActivePresenter(fetchPostActiveUsecase);
    }

}

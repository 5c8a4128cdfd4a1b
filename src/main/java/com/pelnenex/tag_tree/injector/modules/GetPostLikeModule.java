/*
 * Wires the post-like screen: a FetchPostLikeUsecase built from the Repository and Context is
 * handed to a new GetPostLikePresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetPostLikeContract;
import com.pelnenex.tag_tree.mvp.presenter.GetPostLikePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetPostLikeModule {

    /**
     * Builds a new use case on each call, and the presenter method below takes that result as its
     * input.
     */
    @Provides
    public FetchPostLikeUsecase fetchGetLikeUsecase(Repository repository, Context c) {
        return new FetchPostLikeUsecase(repository, c);
    }

    @Provides
    public GetPostLikeContract.Presenter provide(FetchPostLikeUsecase loadUsecase) {

        return new GetPostLikePresenter(loadUsecase);
    }
}

/*
 * Wires the post-comment screen: a FetchPostCommentUsecase built from the Repository and Context
 * is wrapped in a new GetPostCommentPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetPostCommentContract;
import com.pelnenex.tag_tree.mvp.presenter.GetPostCommentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetPostCommentModule {

    /**
     * No scope annotation is present, and each call constructs a new use case.
     */
    @Provides
    public FetchPostCommentUsecase fetchGetLikeUsecase(Repository repository, Context c) {

        return new FetchPostCommentUsecase(repository, c);
    }

    @Provides
    public GetPostCommentContract.Presenter provide(FetchPostCommentUsecase loadUsecase) {

        return new GetPostCommentPresenter(loadUsecase);
    }
}

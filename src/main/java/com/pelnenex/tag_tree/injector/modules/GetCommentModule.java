/*
 * Dagger module that wires GetCommentPresenter: it builds a FetchGetCommentUsecase from the
 * graph's Repository and Context and passes that use case into the presenter's constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCommentContract;
import com.pelnenex.tag_tree.mvp.presenter.GetCommentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetCommentModule {


    @Provides
    public FetchGetCommentUsecase fetchGetCommentUsecase(Repository repository, Context ct){
        return new FetchGetCommentUsecase(repository,ct);
    }


    /**
     * Takes the use case produced by the method above, so Dagger resolves that binding first.
     */
    @Provides
    public GetCommentContract.Presenter provide(FetchGetCommentUsecase fetchGetCommentUsecase){
        return new GetCommentPresenter(fetchGetCommentUsecase);
    }


}

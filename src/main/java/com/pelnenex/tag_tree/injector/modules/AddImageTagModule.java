/*
 * Dagger module for the image tag screen. It builds a create-article use case and a draft-detail
 * use case from the Repository and Context it is given, then joins them into a new
 * AddImageTagPresenter bound to the contract's presenter type. No method is scoped, so each
 * request creates fresh objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddImageTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AddImageTagModule {

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public AddImageTagContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        // The constructor receives the create-article use case first and the draft-detail use case
        // second.
        return new AddImageTagPresenter(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase);
    }
}

/*
 * Dagger module for the image summary screen. It builds the create-article and draft-detail use
 * cases from the shared Repository and Context, then passes both to a new
 * AddImageSummary_v2Presenter exposed as the contract's presenter. None of the methods has a scope
 * annotation, so each request creates new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageSummary_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.AddImageSummary_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AddImageSummary_v2Module {

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public AddImageSummary_v2Contract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                        FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        // The create-article use case goes first and the draft-detail use case second, matching
        // the presenter constructor's parameter order.
        return new AddImageSummary_v2Presenter(fetchCreateNewArticleUsecase,fetchDarftDetailUsecase);
    }
}

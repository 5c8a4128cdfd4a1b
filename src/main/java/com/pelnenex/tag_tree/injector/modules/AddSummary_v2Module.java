/*
 * Dagger module that builds an AddSummary_v2Presenter. It turns the Repository and Context from
 * the graph into a FetchCreateNewArticleUsecase and a FetchDarftDetail_v2Usecase, then passes both
 * use cases to the presenter. Any component that installs this module must bind Repository and
 * Context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddSummary_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.AddSummary_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AddSummary_v2Module {
    /**
     * This method has no scope annotation, so each request creates a new use case around the same
     * Repository and Context.
     */
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    /**
     * The create-article use case goes first and the draft-detail one second, which is the order
     * the presenter constructor takes them in.
     */
    @Provides
    public AddSummary_v2Contract.Presenter provide( FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase ) {
        return new AddSummary_v2Presenter(
                fetchCreateNewArticleUsecase,
                fetchDarftDetail_v2Usecase);
    }
}

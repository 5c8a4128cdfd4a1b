/*
 * Dagger module that builds an AddWarning_v2Presenter from two use cases. Each use case is built
 * from the same Repository and Context supplied by the enclosing component. The presenter then
 * gets them as constructor arguments. The wiring matches the summary module and differs only in
 * the contract and presenter types.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddWarning_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.AddWarning_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AddWarning_v2Module {

    /**
     * Unscoped, so a new use case is built each time one is requested.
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
     * Argument order: the create-article use case first, the draft-detail use case second.
     */
    @Provides
    public AddWarning_v2Contract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase ) {
        return new AddWarning_v2Presenter(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase);
    }
}

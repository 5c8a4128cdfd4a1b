/*
 * Declares the Dagger bindings behind AddSlashTagContract.Presenter: four use cases, each built
 * directly from a Repository and a Context, and a presenter that takes those four use cases. None
 * of the methods carries a scope annotation, so Dagger invokes them on every request. Each
 * injection therefore gets new use case and presenter objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddSlashTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AddSlashTagModule {

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repositoryImp, Context ct) {
        return new FetchDarftDetail_v2Usecase(repositoryImp, ct);
    }

    /**
     * Returns FetchSlahRedTagSearchUsecase. The factory class that calls it,
     * AddSlashTagModule_FetchSearchActivityUsecaseFactory, is named after this method, not after
     * the returned type.
     */
    @Provides
    public FetchSlahRedTagSearchUsecase fetchSearchActivityUsecase(Repository repositoryImp, Context ct) {
        return new FetchSlahRedTagSearchUsecase(repositoryImp, ct);
    }

    @Provides
    public FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(Repository repositoryImp, Context ct) {
        return new FetchCheckFreeTagUsecase(repositoryImp, ct);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repositoryImp, Context ct) {
        return new FetchCreateNewArticleUsecase(repositoryImp, ct);
    }

    @Provides
    public AddSlashTagContract.Presenter provide(FetchSlahRedTagSearchUsecase fetchSlahRedTagSearchUsecase,
                                          FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
                                          FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
        FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        // Builds a new presenter per request, each holding the four use cases Dagger resolved for
        // that same request.
        return new AddSlashTagPresenter(fetchSlahRedTagSearchUsecase,fetchCheckFreeTagUsecase, fetchCreateNewArticleUsecase,fetchDarftDetailUsecase);
    }
}

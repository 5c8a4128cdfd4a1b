/*
 * Tells Dagger how to build the presenter for CompileDrawCollectionContract. Three usecases are
 * each created from the same Repository and Context and then passed to a new
 * CompileDrawCollectionPresenter. None of the methods carries a scope annotation, so each request
 * for one of these types runs its method again and gets a newly built object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileDrawCollectionContract;
import com.pelnenex.tag_tree.mvp.presenter.CompileDrawCollectionPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class CompileDrawCollectionModule {
    @Provides
    public FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase(Repository repository, Context ct) {
        return new FetchCompileCollectionLoadUsecase(repository, ct);
    }

    @Provides
    public FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase(Repository repository, Context ct) {
        return new FetchCompileCollectionUpdateUsecase(repository, ct);
    }

    @Provides
    public FetchDelCollectUsecase fetchDelCollectUsecase(Repository repository, Context ct) {
        return new FetchDelCollectUsecase(repository, ct);
    }

    /**
     * Dagger satisfies the three parameters by calling the usecase methods above, so changing how
     * a usecase is built also changes what this presenter receives.
     */
    @Provides
    public CompileDrawCollectionContract.Presenter provide(FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase,
                                                           FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase,
                                                           FetchDelCollectUsecase fetchDelCollectUsecase) {
        // The arguments follow the presenter constructor's order: load, then update, then delete.
        return new CompileDrawCollectionPresenter(fetchCompileCollectionLoadUsecase, fetchCompileCollectionUpdateUsecase, fetchDelCollectUsecase);
    }
}

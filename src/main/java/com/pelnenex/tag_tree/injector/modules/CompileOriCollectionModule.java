/*
 * Tells Dagger how to build the presenter for CompileCollectionContract. Load, update and delete
 * usecases are each created from the same Repository and Context and then combined into a new
 * CompileCollectionPresenter. No method is scoped, so every request for one of these types runs
 * the matching method and returns a newly built object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileCollectionContract;
import com.pelnenex.tag_tree.mvp.presenter.CompileCollectionPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class CompileOriCollectionModule {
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
     * Dagger fills these parameters by calling the usecase methods above.
     */
    @Provides
    public CompileCollectionContract.Presenter provide(FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase,
                                                       FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase,
                                                       FetchDelCollectUsecase fetchDelCollectUsecase) {
        // The arguments follow CompileCollectionPresenter's constructor order: load, then update,
        // then delete.
        return new CompileCollectionPresenter(fetchCompileCollectionLoadUsecase, fetchCompileCollectionUpdateUsecase, fetchDelCollectUsecase);
    }
}

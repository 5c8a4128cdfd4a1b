/*
 * Declares how to build the collection-editing presenter: three use cases are each made from the
 * shared Repository and Context, and provide() feeds them into a CompileSlashCollectionPresenter.
 * The graph must already offer Repository and Context, since no method here creates them.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileSlashCollectionContract;
import com.pelnenex.tag_tree.mvp.presenter.CompileSlashCollectionPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CompileSlashCollectionModule {
    @Provides
    public FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase(Repository repository, Context context) {
        return new FetchCompileCollectionLoadUsecase(repository, context);
    }

    @Provides
    public FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase(Repository repository, Context context) {
        return new FetchCompileCollectionUpdateUsecase(repository, context);
    }

    @Provides
    public FetchDelCollectUsecase fetchDelCollectUsecase(Repository repository, Context context) {
        return new FetchDelCollectUsecase(repository, context);
    }

    /**
     * Arguments reach the presenter constructor in load, update, delete order; the presenter is
     * returned typed as the contract interface, so callers depend only on that.
     */
    @Provides
    public CompileSlashCollectionContract.Presenter provide(FetchCompileCollectionLoadUsecase loadUsecase, FetchCompileCollectionUpdateUsecase updateUsecase, FetchDelCollectUsecase delCollectUsecase) {
        return new CompileSlashCollectionPresenter(loadUsecase,  updateUsecase, delCollectUsecase);
    }
}

/*
 * Assembles the CompileSlashCollectionContract.Presenter from three use case providers: get()
 * resolves the load, update and delete use cases, then the static provide helper hands them to
 * CompileSlashCollectionModule.provide, which wraps them in a CompileSlashCollectionPresenter. A
 * null result from the module is rejected with a NullPointerException, so consumers never receive
 * a missing presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileSlashCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileSlashCollectionModule_ProvideFactory implements Factory<CompileSlashCollectionContract.Presenter> {
    private final CompileSlashCollectionModule module;

    private final Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider;

    private final Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider;

    private final Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider;

    public CompileSlashCollectionModule_ProvideFactory(CompileSlashCollectionModule module, Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider, Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider, Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider) {
        this.module = module;
        this.fetchCompileCollectionLoadUsecaseProvider = fetchCompileCollectionLoadUsecaseProvider;
        this.fetchCompileCollectionUpdateUsecaseProvider = fetchCompileCollectionUpdateUsecaseProvider;
        this.fetchDelCollectUsecaseProvider = fetchDelCollectUsecaseProvider;
    }

    @Override
    public CompileSlashCollectionContract.Presenter get() {
        // Provider calls happen in argument order, load, update, delete; each call here builds a
        // new presenter, since this class keeps no reference to earlier results.
        return provide(module, fetchCompileCollectionLoadUsecaseProvider.get(), fetchCompileCollectionUpdateUsecaseProvider.get(), fetchDelCollectUsecaseProvider.get());
    }

    /**
     * Only stores the references; none of the providers is touched until get() runs, so creating
     * the factory triggers no use case construction.
     */
    public static CompileSlashCollectionModule_ProvideFactory create(CompileSlashCollectionModule module, Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider, Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider, Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider) {
        return new CompileSlashCollectionModule_ProvideFactory(module, fetchCompileCollectionLoadUsecaseProvider, fetchCompileCollectionUpdateUsecaseProvider, fetchDelCollectUsecaseProvider);
    }

    /**
     * Parameter names differ from the module (delUsecase versus delCollectUsecase), but position
     * decides the binding; the order load, update, delete must match the module method.
     */
    public static CompileSlashCollectionContract.Presenter provide(CompileSlashCollectionModule instance, FetchCompileCollectionLoadUsecase loadUsecase, FetchCompileCollectionUpdateUsecase updateUsecase, FetchDelCollectUsecase delUsecase) {
        return Preconditions.checkNotNull(instance.provide(loadUsecase, updateUsecase, delUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds FetchShareUsecase instances for the dependency graph. It pulls a Repository and Context
 * from providers and hands them to the module's fetchShareUsecase, rejecting a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; nothing is memoised here, so each get() yields a separate
 * FetchShareUsecase.
 */
public final class OriginalWorksDetailActivityModule_FetchShareUsecaseFactory
        implements Factory<FetchShareUsecase> {
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchShareUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Providers are consulted at call time in Repository-then-Context order, and their values are
     * forwarded to the static method below.
     */
    @Override
    public FetchShareUsecase get() {
        return fetchShareUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchShareUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchShareUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Static delegate that performs the null check. A null FetchShareUsecase from the module
     * triggers a NullPointerException with the message below.
     */
    public static FetchShareUsecase fetchShareUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchShareUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

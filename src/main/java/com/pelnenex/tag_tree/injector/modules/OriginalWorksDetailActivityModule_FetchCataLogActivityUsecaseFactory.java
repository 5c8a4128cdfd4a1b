/*
 * Produces FetchCataLogActivityUsecase objects for the dependency graph. It forwards a
 * provider-supplied Repository and Context to
 * OriginalWorksDetailActivityModule.fetchCataLogActivityUsecase and guards against a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchCataLogActivityUsecaseFactory
        implements Factory<FetchCataLogActivityUsecase> {
    private final OriginalWorksDetailActivityModule module;

    /**
     * Kept as a Provider rather than a Repository, so the graph decides which Repository instance
     * to use at each get() call.
     */
    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchCataLogActivityUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Returns a new use case on each call, because the module method constructs one with new every
     * time and this factory stores nothing.
     */
    @Override
    public FetchCataLogActivityUsecase get() {
        return fetchCataLogActivityUsecase(
                module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchCataLogActivityUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchCataLogActivityUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Keeps the null check separate from provider lookup. A module method returning null triggers
     * a NullPointerException with the message below instead of handing back a null use case.
     */
    public static FetchCataLogActivityUsecase fetchCataLogActivityUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchCataLogActivityUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

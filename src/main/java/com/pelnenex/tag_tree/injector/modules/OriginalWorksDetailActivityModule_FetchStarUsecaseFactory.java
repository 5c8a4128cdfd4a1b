/*
 * Provides FetchStarUsecase to the dependency graph. It reads a Repository and Context from
 * providers when asked and delegates construction to
 * OriginalWorksDetailActivityModule.fetchStarUsecase, checking that the result is non-null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchStarUsecaseFactory
        implements Factory<FetchStarUsecase> {
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    /**
     * The Context reaches the use case only through this provider; it is read afresh on every
     * get().
     */
    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchStarUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Each call resolves both providers and returns a newly built FetchStarUsecase; two calls
     * never share an instance through this factory.
     */
    @Override
    public FetchStarUsecase get() {
        return fetchStarUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchStarUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchStarUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Static form of the delegation. If the module method yields null, checkNotNull throws a
     * NullPointerException with the message below rather than returning null.
     */
    public static FetchStarUsecase fetchStarUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchStarUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies FetchCapUsecase to the dependency graph. Each get() fetches a Repository and Context,
 * calls the module's fetchCapUsecase with them, and checks that the result is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchCapUsecaseFactory
        implements Factory<FetchCapUsecase> {
    /**
     * The module whose fetchCapUsecase method actually constructs the use case; this factory only
     * forwards to it.
     */
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchCapUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCapUsecase get() {
        return fetchCapUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    /**
     * Static equivalent of the public constructor; it stores the module and both providers without
     * reading either provider.
     */
    public static OriginalWorksDetailActivityModule_FetchCapUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchCapUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Usable without a factory instance when a Repository and Context are already at hand. A null
     * from the module method becomes a NullPointerException carrying the message below.
     */
    public static FetchCapUsecase fetchCapUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository, Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchCapUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

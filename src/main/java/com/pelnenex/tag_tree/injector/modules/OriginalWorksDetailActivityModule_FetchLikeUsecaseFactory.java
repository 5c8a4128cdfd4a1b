/*
 * Creates FetchLikeUsecase instances for the dependency graph. It resolves a Repository and
 * Context through providers and delegates to OriginalWorksDetailActivityModule.fetchLikeUsecase,
 * with a null check on the result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchLikeUsecaseFactory
        implements Factory<FetchLikeUsecase> {
    /**
     * The module is held only to call its fetchLikeUsecase method; no other method of it is used
     * here.
     */
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchLikeUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Resolves the Repository, then the Context, on every call and forwards them, so each call
     * returns a newly constructed FetchLikeUsecase.
     */
    @Override
    public FetchLikeUsecase get() {
        return fetchLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchLikeUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchLikeUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Static helper doing the actual delegation. If the module returns null, checkNotNull raises a
     * NullPointerException carrying the message below instead of passing null on.
     */
    public static FetchLikeUsecase fetchLikeUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchLikeUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

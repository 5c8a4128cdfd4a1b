/*
 * Provides FetchFollowUsecase to the dependency graph by reading a Repository and Context from
 * providers at call time. It delegates construction to the module's fetchFollowUsecase and refuses
 * a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Factory with no caching of its own, so every get() produces a separate FetchFollowUsecase.
 */
public final class OriginalWorksDetailActivityModule_FetchFollowUsecaseFactory
        implements Factory<FetchFollowUsecase> {
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchFollowUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Both providers are queried on each call, so any change in what the graph binds for
     * Repository or Context is picked up by the next use case built.
     */
    @Override
    public FetchFollowUsecase get() {
        return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchFollowUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchFollowUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Static path used when the caller already holds the module, Repository and Context. A null
     * return from the module makes checkNotNull throw a NullPointerException with the message
     * below.
     */
    public static FetchFollowUsecase fetchFollowUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository, Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchFollowUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

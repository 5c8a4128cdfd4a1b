/*
 * Builds FetchBookListUsecase instances on demand for the dependency graph. It pulls a Repository
 * and Context from their providers, passes them to
 * OriginalWorksDetailActivityModule.fetchBookListUsecase, and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() runs each time a FetchBookListUsecase is needed, and
 * nothing is cached here.
 */
public final class OriginalWorksDetailActivityModule_FetchBookListUsecaseFactory
        implements Factory<FetchBookListUsecase> {
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchBookListUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Provider lookups happen here rather than in the constructor, so the Repository and Context
     * are resolved on every call.
     */
    @Override
    public FetchBookListUsecase get() {
        return fetchBookListUsecase(
                module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchBookListUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchBookListUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Static entry point that bypasses the providers. If the module method returns null,
     * checkNotNull throws a NullPointerException with the message below.
     */
    public static FetchBookListUsecase fetchBookListUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchBookListUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Turns the module's fetchDeleteWorkUsecase method into a Factory the dependency graph can call.
 * The constructor stores the module and two providers, and get() reads both providers and
 * delegates.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchDeleteWorkUsecaseFactory implements Factory<FetchDeleteWorkUsecase> {
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    /**
     * Only stores its arguments; no provider is read and no use case is built until get() runs.
     */
    public OriginalWorksDetailActivityModule_FetchDeleteWorkUsecaseFactory(OriginalWorksDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Reads the Repository provider first, then the Context provider, and passes both values to
     * the static method below.
     */
    @Override
    public FetchDeleteWorkUsecase get() {
        return fetchDeleteWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchDeleteWorkUsecaseFactory
    create(OriginalWorksDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchDeleteWorkUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Wraps the module call in checkNotNull, so a null FetchDeleteWorkUsecase throws a
     * NullPointerException here with the message below.
     */
    public static FetchDeleteWorkUsecase fetchDeleteWorkUsecase(OriginalWorksDetailActivityModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchDeleteWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}

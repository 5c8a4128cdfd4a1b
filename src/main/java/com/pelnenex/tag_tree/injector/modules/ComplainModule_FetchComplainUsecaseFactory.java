/*
 * Builds a FetchComplainUsecase for ComplainModule on each request, taking a Repository and a
 * Context from its providers and calling the module method, which must not return null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainModule_FetchComplainUsecaseFactory implements Factory<FetchComplainUsecase> {
    private final ComplainModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    /**
     * Stores the module and providers only; no dependency is resolved at construction time.
     */
    public ComplainModule_FetchComplainUsecaseFactory(ComplainModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchComplainUsecase get() {
        // The repository is resolved before the context, matching the argument order of the module
        // method; nothing is kept between calls.
        return fetchComplainUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static ComplainModule_FetchComplainUsecaseFactory create(ComplainModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new ComplainModule_FetchComplainUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * A null return from the module raises NullPointerException with the given message.
     */
    public static FetchComplainUsecase fetchComplainUsecase(ComplainModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchComplainUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}

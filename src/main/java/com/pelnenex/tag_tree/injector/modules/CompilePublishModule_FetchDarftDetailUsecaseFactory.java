/*
 * Builds a FetchDarftDetailUsecase on demand by pulling a Repository and a Context from their
 * providers and passing them to CompilePublishModule.fetchDarftDetailUsecase. The get() path and
 * the static helper share one null check, so a null from the module fails at once instead of
 * reaching a consumer.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePublishModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetailUsecase> {
    private final CompilePublishModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public CompilePublishModule_FetchDarftDetailUsecaseFactory(CompilePublishModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchDarftDetailUsecase get() {
        // Each call asks both providers again and invokes the module again; nothing is cached
        // here, so two calls can yield two use case objects.
        return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static CompilePublishModule_FetchDarftDetailUsecaseFactory create(CompilePublishModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new CompilePublishModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchDarftDetailUsecase fetchDarftDetailUsecase(CompilePublishModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}

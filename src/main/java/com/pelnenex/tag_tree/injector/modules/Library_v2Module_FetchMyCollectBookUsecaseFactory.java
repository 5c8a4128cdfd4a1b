/*
 * Binds the module's fetchMyCollectBookUsecase method to Dagger's Factory interface for
 * FetchMyCollectBookUsecase. Only the module and the Repository and Context providers are stored;
 * they are resolved on each get(), in that order, and forwarded to the module. The static helper
 * does the same work for callers that pass a repository and context directly and guarantees a
 * non-null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchMyCollectBookUsecaseFactory implements Factory<FetchMyCollectBookUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchMyCollectBookUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchMyCollectBookUsecase get() {
        // Each call re-resolves both providers and calls the module again; whether the same use
        // case comes back depends on the module and the providers.
        return fetchMyCollectBookUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchMyCollectBookUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchMyCollectBookUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Library_v2Module instance, Repository repository, Context context) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.fetchMyCollectBookUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

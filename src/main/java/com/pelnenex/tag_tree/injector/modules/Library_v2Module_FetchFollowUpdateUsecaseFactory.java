/*
 * Wraps the module's fetchFollowUpdateUsecase method as a Dagger Factory of
 * FetchFollowUpdateUsecase. It keeps the module plus Repository and Context providers, resolves
 * both on each get(), and forwards them to the module. The static method performs the same call
 * for callers that already hold a repository and context, and it refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchFollowUpdateUsecaseFactory implements Factory<FetchFollowUpdateUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchFollowUpdateUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchFollowUpdateUsecase get() {
        // Every call asks the providers again and calls the module again; sharing of instances is
        // decided by the providers and the module, not here.
        return fetchFollowUpdateUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchFollowUpdateUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchFollowUpdateUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchFollowUpdateUsecase fetchFollowUpdateUsecase(Library_v2Module instance, Repository repository, Context context) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.fetchFollowUpdateUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

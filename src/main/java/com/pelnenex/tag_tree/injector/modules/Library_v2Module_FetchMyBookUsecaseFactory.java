/*
 * Supplies a FetchBookDefDetailUsecase to a Dagger graph, obtained from the module's
 * fetchMyBookUsecase method. The module and the Repository and Context providers are stored at
 * construction. Each get() resolves both providers, repository first, and passes them through the
 * static helper to the module, so the class exists only to bind that module method to the Factory
 * contract.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchMyBookUsecaseFactory implements Factory<FetchBookDefDetailUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchMyBookUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchBookDefDetailUsecase get() {
        // The result type is FetchBookDefDetailUsecase, matching what the module's
        // fetchMyBookUsecase method returns.
        return fetchMyBookUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchMyBookUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchMyBookUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchBookDefDetailUsecase fetchMyBookUsecase(Library_v2Module instance, Repository repository, Context context) {
        // A null return from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.fetchMyBookUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
